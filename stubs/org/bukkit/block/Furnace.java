// Stand-in for a Bukkit furnace state.
package org.bukkit.block;

import org.bukkit.inventory.FurnaceInventory;

public class Furnace {
    FurnaceInventory inventory = new FurnaceInventory();

    public FurnaceInventory getInventory() { return inventory; }
}
