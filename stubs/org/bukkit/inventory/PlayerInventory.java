// Stand-in for a Bukkit player inventory: 36 slots, slot 0 the hand.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.Material;

public class PlayerInventory {
    ItemStack[] slots = new ItemStack[36];

    public HashMap<Integer, ItemStack> addItem(ItemStack item) {
        var rest = item.clone();
        // Steps 0-35: stacks of that type; 36-71: empty slots.
        for (int step = 0; step < 72 && rest.amount > 0; step++) {
            int slot = step % 36;
            if (slots[slot] == null && step >= 36)
                slots[slot] = new ItemStack(rest.type, 0, rest.data);
            if (slots[slot] != null && slots[slot].type == rest.type && slots[slot].data == rest.data) {
                // Every type stacks to 64 here; Bukkit caps each stack at its material's maximum
                // stack size.
                int put = Math.min(rest.amount, 64 - slots[slot].amount);
                slots[slot].amount += put;
                rest.amount -= put;
            }
        }
        HashMap<Integer, ItemStack> left = new HashMap<>();
        if (rest.amount > 0)
            left.put(0, rest);
        return left;
    }

    public boolean contains(Material type) { return first(type) >= 0; }

    public int first(Material type) {
        for (int slot = 0; slot < 36; slot++) {
            if (slots[slot] != null && slots[slot].type == type)
                return slot;
        }
        return -1;
    }

    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public void clear(int slot) { slots[slot] = null; }
}
