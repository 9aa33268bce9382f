// Stand-in for Minecraft 1.20.1 (not served by any registry): only what the mod and its host call.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements CommandSource {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	protected String name;
	private double x, y, z;
	private float yRot, xRot;

	protected Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** setPos */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	/** position */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** getRotationVector */
	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	/** getDirection: the horizontal facing of the entity's yaw */
	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public UUID m_20148_() {
		return uuid;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	/** hasPermissions */
	public boolean m_20310_(int level) {
		return false;
	}

	/** getName */
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	/** getDisplayName */
	public Component m_5446_() {
		return Component.m_237113_(name);
	}

	/** sendSystemMessage */
	@Override
	public void m_213846_(Component message) {
	}

	/** createCommandSourceStack: the entity as command source, with its permission level */
	public CommandSourceStack m_20203_() {
		int permission = 0;
		while (permission < 4 && m_20310_(permission + 1))
			permission++;
		return new CommandSourceStack(this, m_20182_(), m_20155_(), level instanceof ServerLevel s ? s : null, permission, name, m_5446_(), m_20194_(), this);
	}

	/** tick */
	public void m_8119_() {
	}
}
