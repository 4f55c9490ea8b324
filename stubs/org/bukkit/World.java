// Stand-in for a Bukkit world: keeps what was dropped.
package org.bukkit;

import java.util.ArrayList;
import org.bukkit.inventory.ItemStack;

public class World {
    public final ArrayList<ItemStack> dropped = new ArrayList<>();

    public void dropItem(Location location, ItemStack item) { dropped.add(item); }
}
