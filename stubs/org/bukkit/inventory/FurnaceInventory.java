// Stand-in for a Bukkit furnace inventory; an empty slot is null.
package org.bukkit.inventory;

public class FurnaceInventory {
    ItemStack smelting, fuel, result;

    public ItemStack getSmelting() { return smelting; }
    public void setSmelting(ItemStack item) { smelting = item; }
    public ItemStack getFuel() { return fuel; }
    public void setFuel(ItemStack item) { fuel = item; }
    public ItemStack getResult() { return result; }
    public void setResult(ItemStack item) { result = item; }
}
