/*
 * Sets the world's Search_phase flag from a boolean command argument named "name", syncs it, and
 * then walks the entities in world.m_6907_(). When the flag is true, each entity gets a gold title
 * run as itself. Each player also receives one SEARCH_PEN, three EMPTYWORDSBULLET and one PAGER,
 * plus a fixed chat message. When the flag is false, one PAGER and one SEARCH_PEN are taken from
 * each player and a red title is shown instead.
 */
package net.dorrono.despairbook.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;

import net.dorrono.despairbook.init.DespairbookModItems;
import net.dorrono.despairbook.network.DespairbookModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class SearchphaseProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// The flag is written and synced before either branch runs. Both getBool calls read the
		// same argument, and there is no null check on the context here.
		DespairbookModVariables.WorldVariables.get(world).Search_phase = BoolArgumentType.getBool(arguments, "name");
		DespairbookModVariables.WorldVariables.get(world).syncData(world);
		if (BoolArgumentType.getBool(arguments, "name")) {
			// The list is copied into a new ArrayList, so the loop walks a snapshot that stays
			// fixed while commands run and items are given.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// The title runs through the server's command dispatcher with a source built from
				// the entity. That source carries the entity's position, rotation, level,
				// permission level 4, names and the entity itself, so @s resolves to that entity.
				if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
					entityiterator.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
									entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityiterator.m_7755_().getString(),
									entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
							("title @s title [{\"text\":\"\u641C\u67E5\u9636\u6BB5\u5F00\u542F\",\"color\":\"gold\",\"bold\":false,\"italic\":false,\"underlined\":false,\"strikethrough\":false,\"obfuscated\":false}]"));
				if (entityiterator instanceof Player _player) {
					// Each gift is a fresh stack with its count set explicitly. Forge's
					// giveItemToPlayer inserts it into the inventory and drops whatever does not
					// fit.
					ItemStack _setstack = new ItemStack(DespairbookModItems.SEARCH_PEN.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entityiterator instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DespairbookModItems.EMPTYWORDSBULLET.get()).m_41777_();
					// Three of this item, against one each of SEARCH_PEN and PAGER.
					_setstack.m_41764_(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entityiterator instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DespairbookModItems.PAGER.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The chat message also requires the player's level to pass the same m_5776_()
				// test used for the title.
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									"\u00A76\u641C\u67E5\u9636\u6BB5\u5DF2\u5F00\u542F\uFF0C\u60A8\u53EF\u4EE5\u6839\u636E\u4F24\u53E3\u60C5\u51B5\u6216\u5176\u4ED6\u56E0\u7D20\u63A8\u6D4B\u6B66\u5668\u7C7B\u578B\u5E76\u8FDB\u884C\u5BFB\u627E\u3002 \u9ED1\u767D\u718A\u4ED4\u4E5F\u4F1A\u534F\u52A9\u60A8\u5BFB\u627E\u4E0E\u4E4B\u76F8\u5173\u7684\u5927\u90E8\u5206\u53EF\u7591\u7269\u5E76\u7EB3\u5165\u201C\u7269\u8BC1\u201D\u3002 \u641C\u67E5\u9636\u6BB5\u53D1\u73B0\u4E00\u5207\u53EF\u7591\u7269\u54C1\u90FD\u53EF\u4EE5\u4F7F\u7528\u201C\u547C\u53EB\u673A\u201D\u547C\u53EB\u9ED1\u767D\u718A\u4ED4\u3002 \u60A8\u53EF\u4EE5\u70B9\u51FB\u5C4F\u5E55\u5DE6\u4E0A\u89D2\u7684\u3010\u7269\u8BC1\u3011\u67E5\u770B\u5F53\u524D\u5168\u573A\u641C\u51FA\u7684\u53EF\u7591\u7269\u54C1\u3002"),
							(false));
			}
		} else {
			// Ending the phase removes items before the title is shown, and no chat message is
			// sent in this branch.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DespairbookModItems.PAGER.get());
					// The predicate compares only the item type, ignoring count and tag, and 1 is
					// passed as the limit for PAGER and, below, for SEARCH_PEN.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entityiterator instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DespairbookModItems.SEARCH_PEN.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Same source construction as the start branch, but with a red title whose JSON
				// also carries an insertion field.
				if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
					entityiterator.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
									entityiterator.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entityiterator.m_7755_().getString(),
									entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
							("title @s title [{\"text\":\"\u5173\u95ED\u641C\u67E5\u9636\u6BB5\",\"color\":\"red\",\"bold\":false,\"italic\":false,\"underlined\":false,\"strikethrough\":false,\"obfuscated\":false,\"insertion\":\"\u6682\u505C\u641C\u67E5\u9636\u6BB5\"}]"));
			}
		}
	}
}
