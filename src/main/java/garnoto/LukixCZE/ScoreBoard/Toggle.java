/*
 * Catches the exact "/sb toggle" command before normal dispatch and flips the sender's scoreboard
 * between shown and hidden, keeping hidden players in the inherited hide collection.
 */
package garnoto.LukixCZE.ScoreBoard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Toggle extends Placeholders implements Listener {

    @EventHandler
    public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent e) {
        final Player p = e.getPlayer();
        final String msg = e.getMessage();
        // The whole message must match, ignoring case: "/SB TOGGLE" is caught, "/sb toggle now" is
        // not.
        if (msg.equalsIgnoreCase("/sb toggle")) {
            // Cancelled even when permission is missing, so no other handler receives this
            // command.
            e.setCancelled(true);
            if (!p.hasPermission("sb.toggle")) {
                p.sendMessage(Main.instance.getConfig().getString("Messages.No-Permission"));
            }
            else {
                if (Main.instance.getConfig().getStringList("Settings.World-Blacklist").contains(p.getWorld().getName())) {
                    p.sendMessage(Main.instance.getConfig().getString("Messages.ScoreBoard-Toggle-Disabled-World"));
                }
                else {
                    // Presence in hide means hidden, so removing the player shows the scoreboard
                    // again.
                    if (hide.contains(p)) {
                        hide.remove(p);
                        ScoreboardManager.createScoreboard(p);
                        p.sendMessage(Main.instance.getConfig().getString("Messages.ScoreBoard-Show"));
                    }
                    else {
                        hide.add(p);
                        ScoreboardManager.disableScoreboard(p);
                        p.sendMessage(Main.instance.getConfig().getString("Messages.ScoreBoard-Hide"));
                    }
                }
            }
        }
    }

}
