// Stand-in for the Deadbolt plug-in: records a protected block's owner and the names it lets in.
package com.daemitus.deadbolt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Deadbolt extends JavaPlugin {
    /**
     * Deadbolt reads [Private] signs; this stub reads only this map, filled by protect.
     */
    static HashMap<Block, List<String>> names = new HashMap<>();

    public static void protect(Block block, String... ownerFirst) { names.put(block, Arrays.asList(ownerFirst)); }
    public static boolean isProtected(Block block) { return names.containsKey(block); }
    public static boolean isOwner(Player player, Block block) { return isProtected(block) && names.get(block).indexOf(player.getName()) == 0; }
    public static boolean isAuthorized(Player player, Block block) { return isProtected(block) && names.get(block).lastIndexOf(player.getName()) > 0; }
}
