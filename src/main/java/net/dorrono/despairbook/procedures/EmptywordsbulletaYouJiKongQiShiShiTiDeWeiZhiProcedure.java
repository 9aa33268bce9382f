/*
 * Runs a server-wide vote for a given entity and item stack. execute registers a VoteData under a
 * random id and broadcasts a message with clickable agree and disagree buttons, which run
 * /vote_agree or /vote_disagree with that id. It then passes the id and an end value to
 * VoteTickProcedure and calls m_41774_(1) on the stack. The handlers find the vote in the shared
 * static activeVotes map and put each player in at most one voter set. calculateVoteResult removes
 * the entry and broadcasts success only when agree votes strictly outnumber disagree votes.
 */
package net.dorrono.despairbook.procedures;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EmptywordsbulletaYouJiKongQiShiShiTiDeWeiZhiProcedure {

    /**
     * Keyed by the random vote id. An entry lives from execute until calculateVoteResult removes
     * it, and once it is gone both handlers answer with the ended-or-nonexistent message.
     */
    private static final Map<String, VoteData> activeVotes = new HashMap<>();

    /**
     * State of one vote. A player UUID can land in only one of the two sets, because both handlers
     * check both sets before adding.
     */
    private static class VoteData {
        String initiatorName;
        String itemUuid;
        Set<UUID> agreeVoters = new HashSet<>();
        Set<UUID> disagreeVoters = new HashSet<>();
        long startTime;

        VoteData(String initiatorName, String itemUuid) {
            this.initiatorName = initiatorName;
            this.itemUuid = itemUuid;
            this.startTime = System.currentTimeMillis();
        }
    }

    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;

        if (!world.m_5776_()) {
            if (world instanceof ServerLevel serverLevel) {
                // A fresh random id keeps votes that run at the same time apart. It is embedded in
                // the button commands, so a click names exactly this vote.
                String voteId = UUID.randomUUID().toString();
                String itemUuid = itemstack.m_41784_().m_128461_("uuid");
                String initiatorName = entity.m_5446_().getString();

                VoteData voteData = new VoteData(initiatorName, itemUuid);
                // The entry is stored before the broadcast, so any click on the announced buttons
                // finds it.
                activeVotes.put(voteId, voteData);

                MutableComponent mainMessage = Component.m_237110_("text.despairbook.bullet.fired", initiatorName, itemUuid)
                        .m_130940_(ChatFormatting.YELLOW);

                // Each button is bold, coloured, and shows a translated tooltip on hover. Its
                // RUN_COMMAND click event sends the command name, a space, then the vote id.
                MutableComponent agreeButton = Component.m_237115_("text.despairbook.vote.agree")
                        .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.GREEN).m_131136_(true)
                                .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/vote_agree " + voteId))
                                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                        Component.m_237115_("text.despairbook.vote.click_agree"))));

                MutableComponent disagreeButton = Component.m_237115_("text.despairbook.vote.disagree")
                        .m_130948_(Style.f_131099_.m_131140_(ChatFormatting.RED).m_131136_(true)
                                .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/vote_disagree " + voteId))
                                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                        Component.m_237115_("text.despairbook.vote.click_disagree"))));

                // The pieces are appended in order: the main line, a newline, the agree button,
                // two spaces, then the disagree button, giving one chat component.
                MutableComponent fullMessage = mainMessage
                        .m_7220_(Component.m_237113_("\n"))
                        .m_7220_(agreeButton)
                        .m_7220_(Component.m_237113_("  "))
                        .m_7220_(disagreeButton);

                serverLevel.m_7654_().m_6846_().m_240416_(fullMessage, false);

                // The end value is 1200 more than what m_129921_() returns. VoteTickProcedure is
                // given it together with the id.
                long endTime = world.m_7654_().m_129921_() + 1200;
                VoteTickProcedure.addVote(voteId, endTime, world);

                // Runs only after the vote has been registered and announced, and only inside the
                // server-level branch.
                itemstack.m_41774_(1);
            }
        }
    }

    /**
     * Replies only to the clicking player. An unknown or finished id gets the ended message, a
     * repeat voter gets the already-voted message, and otherwise the player's UUID joins
     * agreeVoters.
     */
    public static void handleAgreeVote(LevelAccessor world, Player player, String voteId) {
        if (!world.m_5776_() && player instanceof ServerPlayer) {
            VoteData voteData = activeVotes.get(voteId);
            if (voteData == null) {
                player.m_213846_(Component.m_237115_("text.despairbook.vote.ended_or_nonexistent")
                        .m_130940_(ChatFormatting.RED));
                return;
            }

            UUID playerId = player.m_20148_();
            // Checking both sets stops a player from voting twice or switching sides after the
            // first click.
            if (voteData.agreeVoters.contains(playerId) || voteData.disagreeVoters.contains(playerId)) {
                player.m_213846_(Component.m_237115_("text.despairbook.vote.already_voted")
                        .m_130940_(ChatFormatting.RED));
                return;
            }

            voteData.agreeVoters.add(playerId);
            player.m_213846_(Component.m_237115_("text.despairbook.vote.you_voted_agree")
                    .m_130940_(ChatFormatting.GREEN));
        }
    }

    /**
     * Mirrors handleAgreeVote but adds the player to disagreeVoters and confirms in red.
     */
    public static void handleDisagreeVote(LevelAccessor world, Player player, String voteId) {
        if (!world.m_5776_() && player instanceof ServerPlayer) {
            VoteData voteData = activeVotes.get(voteId);
            if (voteData == null) {
                player.m_213846_(Component.m_237115_("text.despairbook.vote.ended_or_nonexistent")
                        .m_130940_(ChatFormatting.RED));
                return;
            }

            UUID playerId = player.m_20148_();
            if (voteData.agreeVoters.contains(playerId) || voteData.disagreeVoters.contains(playerId)) {
                player.m_213846_(Component.m_237115_("text.despairbook.vote.already_voted")
                        .m_130940_(ChatFormatting.RED));
                return;
            }

            voteData.disagreeVoters.add(playerId);
            player.m_213846_(Component.m_237115_("text.despairbook.vote.you_voted_disagree")
                    .m_130940_(ChatFormatting.RED));
        }
    }

    /**
     * remove both fetches and deletes the entry, so a second call with the same id returns at once
     * and sends nothing.
     */
    public static void calculateVoteResult(LevelAccessor world, String voteId) {
        VoteData voteData = activeVotes.remove(voteId);
        if (voteData == null)
            return;

        int agreeCount = voteData.agreeVoters.size();
        int disagreeCount = voteData.disagreeVoters.size();

        MutableComponent resultMessage;
        // Strict majority: 3 agree against 2 disagree succeeds, while 2 against 2, or 0 against 0
        // when nobody clicked, takes the failure branch.
        if (agreeCount > disagreeCount) {
            resultMessage = Component.m_237115_("text.despairbook.bullet.success")
                    .m_130944_(ChatFormatting.GREEN, ChatFormatting.BOLD)
                    .m_7220_(Component.m_237110_("text.despairbook.bullet.bullet_info",
                            voteData.initiatorName, voteData.itemUuid).m_130940_(ChatFormatting.YELLOW))
                    .m_7220_(Component.m_237110_("text.despairbook.bullet.vote_result",
                            agreeCount, disagreeCount).m_130940_(ChatFormatting.WHITE));
        } else {
            resultMessage = Component.m_237115_("text.despairbook.bullet.failure")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.BOLD)
                    .m_7220_(Component.m_237110_("text.despairbook.bullet.bullet_info",
                            voteData.initiatorName, voteData.itemUuid).m_130940_(ChatFormatting.YELLOW))
                    .m_7220_(Component.m_237110_("text.despairbook.bullet.vote_result",
                            agreeCount, disagreeCount).m_130940_(ChatFormatting.WHITE));
        }

        // Both outcomes share the initiator and uuid line and the vote-count line; only the bold
        // headline and its colour differ.
        world.m_7654_().m_6846_().m_240416_(resultMessage, false);
    }
}
