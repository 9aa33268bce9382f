/*
 * Defines the shared behaviour of container blocks that face one of four horizontal directions and
 * leave the choice of block entity to subclasses. A static initializer builds the north-facing
 * outline and collision shapes from boxes and derives the other three facings once with
 * rotateShape, so shape queries only pick a precomputed shape by FACING. Placement, rotation and
 * mirroring all go through the FACING property. Most remaining methods look up the block entity at
 * the position and use it when present: to supply a menu, to receive block events, to drop its
 * contents when the block is replaced by a different block, and to compute a number from its
 * Container contents.
 */
package net.dorrono.despairbook.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BaseContainerBlock extends Block implements EntityBlock {

    /**
     * Taken from HorizontalDirectionalBlock, so states only hold horizontal directions; the
     * constructor defaults it to NORTH.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    private static final VoxelShape SHAPE_NORTH; // North is direction block "is looking" to
    private static final VoxelShape SHAPE_SOUTH;
    private static final VoxelShape SHAPE_EAST;
    private static final VoxelShape SHAPE_WEST;

    private static final VoxelShape COLLISION_SHAPE;
    private static final VoxelShape COLLISION_SHAPE_SOUTH;
    private static final VoxelShape COLLISION_SHAPE_EAST;
    private static final VoxelShape COLLISION_SHAPE_WEST;

    static {
         // Coordinates are in sixteenths of a block. This is the north collision shape; it is
         // turned with FACING like the outlines.
         COLLISION_SHAPE = Shapes.m_83124_(Block.m_49796_(0,0,7,16,1,9), Block.m_49796_(1,1,7,15,14,9), Block.m_49796_(2,1,7.5,14,17,8.5));

        // Union of every box below, in sixteenths of a block; several boxes reach past the block's
        // own cube, from x -4.15065 up to y 17.5.
        SHAPE_NORTH = Shapes.m_83124_(Block.m_49796_(0,0,7,16,1,9), //Base rectangle

                                Block.m_49796_(14, 1, 7, 15, 14, 9),

                                Block.m_49796_(2.25, 14.5, 7, 3.25, 16.5, 9),
                                Block.m_49796_(2.75, 16.5, 7, 13.25, 17.5, 9),
                                Block.m_49796_(12.75, 14.5, 7, 13.75, 16.5, 9),

                                Block.m_49796_(1, 1, 7, 2, 14, 9), //Side 1
                                Block.m_49796_(1.33794, 13.51256, 7, 2.33794, 15.51256, 9),
                                Block.m_49796_(13.66206, 13.51256, 7, 14.66206, 15.51256, 9), //Side 2

                                //Pages
                                Block.m_49796_(2, 1, 7.5, 14, 15, 8.5), //Long rectangle base
                                Block.m_49796_(3, 15, 7.5, 13, 17, 8.5), //Top part

                                //Book Tape 1
                                Block.m_49796_(1.75, 4.31541, 8.32199, 3.25, 5.81541, 9.82199),
                                Block.m_49796_(1.75, 5.81541, 8.32199, 3.25, 7.31541, 9.82199),
                                Block.m_49796_(0.25, 4.31541, 8.32199, 1.75, 5.81541, 9.82199),
                                Block.m_49796_(0.25, 5.81541, 8.32199, 1.75, 7.31541, 9.82199),
                                Block.m_49796_(-1.25, 4.31541, 8.32199, 0.25, 5.81541, 9.82199),
                                Block.m_49796_(-1.25, 5.81541, 8.32199, 0.25, 7.31541, 9.82199),

                                //Book Tape 2
                                Block.m_49796_(1.8, 4.21541, 8.27199, 3.4, 5.81541, 9.87199),
                                Block.m_49796_(1.8, 5.81541, 8.27199, 3.4, 7.41541, 9.87199),
                                Block.m_49796_(0.2, 4.21541, 8.27199, 1.8, 5.81541, 9.87199),
                                Block.m_49796_(0.2, 5.81541, 8.27199, 1.8, 7.41541, 9.87199),
                                Block.m_49796_(-1.4, 4.21541, 8.27199, 0.2, 5.81541, 9.87199),
                                Block.m_49796_(-1.4, 5.81541, 8.27199, 0.2, 7.41541, 9.87199),
                                Block.m_49796_(-3.89935, 5.12252, 5.87202, 0.00065, 9.02252, 9.77202),
                                Block.m_49796_(-4.15065, 4.87252, 5.83445, 0.24935, 9.27252, 10.23445),

                                Block.m_49796_(1.4, 3.99922, 6.07973, 2.95, 4.54922, 7.62973),
                                Block.m_49796_(1.4, 3.44922, 6.07973, 2.95, 3.99922, 7.62973),
                                Block.m_49796_(-0.15, 3.99922, 6.07973, 1.4, 4.54922, 7.62973),
                                Block.m_49796_(-0.15, 3.44922, 6.07973, 1.4, 3.99922, 7.62973),
                                Block.m_49796_(-1.7, 3.99922, 6.07973, -0.15, 4.54922, 7.62973),
                                Block.m_49796_(-1.7, 3.44922, 6.07973, -0.15, 3.99922, 7.62973),

                                Block.m_49796_(1.375, 3.99922, 6.10473, 2.875, 4.49922, 7.60473),
                                Block.m_49796_(1.375, 3.49922, 6.10473, 2.875, 3.99922, 7.60473),
                                Block.m_49796_(-0.125, 3.99922, 6.10473, 1.375, 4.49922, 7.60473),
                                Block.m_49796_(-0.125, 3.49922, 6.10473, 1.375, 3.99922, 7.60473),
                                Block.m_49796_(-1.625, 3.99922, 6.10473, -0.125, 4.49922, 7.60473),
                                Block.m_49796_(-1.625, 3.49922, 6.10473, -0.125, 3.99922, 7.60473),

                                Block.m_49796_(2.125, 5.49922, 6.10473, 3.625, 5.99922, 7.60473),
                                Block.m_49796_(2.125, 5.99922, 6.10473, 3.625, 6.49922, 7.60473),
                                Block.m_49796_(0.625, 5.49922, 6.10473, 2.125, 5.99922, 7.60473),
                                Block.m_49796_(0.625, 5.99922, 6.10473, 2.125, 6.49922, 7.60473),
                                Block.m_49796_(-0.95, 5.44922, 6.07973, 0.6, 5.99922, 7.62973),
                                Block.m_49796_(-0.95, 5.99922, 6.07973, 0.6, 6.54922, 7.62973),

                                Block.m_49796_(-0.875, 5.99922, 6.10473, 0.625, 6.49922, 7.60473),
                                Block.m_49796_(-0.875, 5.49922, 6.10473, 0.625, 5.99922, 7.60473),
                                Block.m_49796_(2.15, 5.44922, 6.07973, 3.7, 5.99922, 7.62973),
                                Block.m_49796_(2.15, 5.99922, 6.07973, 3.7, 6.54922, 7.62973),
                                Block.m_49796_(0.6, 5.44922, 6.07973, 2.15, 5.99922, 7.62973),
                                Block.m_49796_(0.6, 5.99922, 6.07973, 2.15, 6.54922, 7.62973),

                                Block.m_49796_(3.76537, 4.5, 8.15224, 5.26537, 6.0, 9.65224),
                                Block.m_49796_(3.76537, 3.0, 8.15224, 5.26537, 4.5, 9.65224),
                                Block.m_49796_(3.76537, 1.5, 8.15224, 5.26537, 3.0, 9.65224),

                                Block.m_49796_(1.73463, 3.5, 9.15224, 3.23463, 5.0, 10.65224),
                                Block.m_49796_(1.73463, 2.0, 9.15224, 3.23463, 3.5, 10.65224),
                                Block.m_49796_(1.73463, 0.5, 9.15224, 3.23463, 2.0, 10.65224),
                                Block.m_49796_(1.70963, 3.525, 9.12724, 3.25963, 5.075, 10.67724),
                                Block.m_49796_(1.70963, 1.975, 9.12724, 3.25963, 3.525, 10.67724),
                                Block.m_49796_(1.70963, 0.425, 9.12724, 3.25963, 1.975, 10.67724)

                                );


        // Each other facing is derived from the north shape with rotateShape, so both north shapes
        // must be built before these lines run.
        SHAPE_SOUTH = rotateShape(Direction.NORTH, Direction.SOUTH, SHAPE_NORTH);
        SHAPE_EAST = rotateShape(Direction.NORTH, Direction.EAST, SHAPE_NORTH);
        SHAPE_WEST = rotateShape(Direction.NORTH, Direction.WEST, SHAPE_NORTH);
        COLLISION_SHAPE_SOUTH = rotateShape(Direction.NORTH, Direction.SOUTH, COLLISION_SHAPE);
        COLLISION_SHAPE_EAST = rotateShape(Direction.NORTH, Direction.EAST, COLLISION_SHAPE);
        COLLISION_SHAPE_WEST = rotateShape(Direction.NORTH, Direction.WEST, COLLISION_SHAPE);
    }

    public BaseContainerBlock() {
        super(Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60913_(1.0F, 10.0F).m_60955_()
                .m_60924_((state, reader, pos) -> false));
        // NORTH is the default facing until placement sets one.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING has to be registered here, because every other method reads or sets it on states
        // of this block.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The facing stored at placement comes from the placement context, not from the default
        // state's NORTH.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotating the block only turns the stored facing; the shapes follow because they are
        // chosen from FACING.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is turned into a value from the current facing, which is then applied to the
        // whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns the same shape that rotateShape uses as an empty starting buffer, so this query
        // gets no boxes.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Any facing not matched below, in practice NORTH, falls to the unrotated shape.
        return switch (state.m_61143_(FACING)) {
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            case SOUTH -> SHAPE_SOUTH;
            default -> SHAPE_NORTH; //North
        };
    }


    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The collision shape turns with the facing, as the outline does.
        return switch (state.m_61143_(FACING)) {
            case EAST -> COLLISION_SHAPE_EAST;
            case WEST -> COLLISION_SHAPE_WEST;
            case SOUTH -> COLLISION_SHAPE_SOUTH;
            default -> COLLISION_SHAPE;
        };
    }

    /**
     * Returns the shape turned by quarter turns about the block's vertical centre line, going from
     * the from facing to the to facing.
     */
    private static VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape) {
        // The lambda below cannot reassign a local variable, so the source and the shape being
        // built are kept in this two-slot array.
        VoxelShape[] buffer = {shape, Shapes.m_83040_()};

        // Adding 4 keeps the difference non-negative before the modulo; if the to index is one
        // less than the from index, (-1 + 4) % 4 = 3 turns, and equal indices give 0 turns,
        // returning the input unchanged.
        int times = (to.m_122416_() - from.m_122416_() + 4) % 4;
        // Each pass maps every box (x, z) to (1 - z, x) in block units; the north base box x 0..1,
        // z 7/16..9/16 becomes x 7/16..9/16, z 0..1.
        for (int i = 0; i < times; i++) {
            //Rotation algorithm
            buffer[0].m_83286_((minX, minY, minZ, maxX, maxY, maxZ) ->
                    buffer[1] = Shapes.m_83110_(buffer[1],
                            Shapes.m_83048_(1-maxZ, minY, minX, 1-minZ, maxY, maxX)));
            //Swap buffers and create new buffer
            buffer[0] = buffer[1];
            // A fresh empty buffer stops the next pass from adding its boxes onto the previous
            // pass's result.
            buffer[1] = Shapes.m_83040_();
        }

        return buffer[0];
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
        // Null when there is no block entity at pos or when it does not implement MenuProvider.
        BlockEntity tileEntity = worldIn.m_7702_(pos);
        return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
    }

    @Override
    public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
        // The super call always runs first, but its result is ignored; only the block entity's
        // answer is returned.
        super.m_8133_(state, world, pos, eventID, eventParam);
        BlockEntity blockEntity = world.m_7702_(pos);
        if (blockEntity == null) {
            return false;

        } else {
            return blockEntity.m_7531_(eventID, eventParam);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block drops contents, so a state change that keeps this
        // block, such as a new facing, leaves the contents and skips the super call.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity != null) {
                // Contents are fetched and dropped before the super call runs.
                dropContainerContents(world, pos, blockEntity);
                world.m_46717_(pos, this);
            }

            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    /**
     * Subclasses may override this; by default only block entities that implement Container drop
     * anything.
     */
    protected void dropContainerContents(Level world, BlockPos pos, BlockEntity blockEntity) {
        if (blockEntity instanceof Container) {
            Containers.m_19002_(world, pos, (Container)blockEntity);
        }
    }

    @Override
    public boolean m_7278_(BlockState state) {
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
        BlockEntity tileentity = world.m_7702_(pos);
        if (tileentity instanceof Container) {
            // The value comes from the container's contents through AbstractContainerMenu; 0 is
            // returned when no Container entity is at pos.
            return AbstractContainerMenu.m_38938_((Container)tileentity);
        } else {
            return 0;
        }
    }
}
