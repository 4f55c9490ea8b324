// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    Material type;
    int amount;
    byte data;

    public ItemStack(Material type) { this(type, 1); }
    public ItemStack(Material type, int amount) { this(type, amount, 0); }

    public ItemStack(Material type, int amount, int data) {
        this.type = type; this.amount = amount; this.data = (byte) data;
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public MaterialData getData() { return new MaterialData(); }
    public ItemStack clone() { return new ItemStack(type, amount, data); }
    /**
     * Prints as amount then type, unlike Bukkit's ItemStack{TYPE x amount} form.
     */
    public String toString() { return amount + " " + type; }

    public class MaterialData {
        public byte getData() { return data; }
    }
}
