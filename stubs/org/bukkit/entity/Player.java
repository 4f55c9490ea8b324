// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.ArrayList;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player {
    public final ArrayList<String> messages = new ArrayList<>();
    String name;
    PlayerInventory inventory = new PlayerInventory();
    World world = new World();
    public int exp;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public Player getPlayer() { return this; }
    public void sendMessage(String message) { messages.add(message); }

    /**
     * The hand is always slot 0 here; Bukkit uses the selected hotbar slot.
     */
    public ItemStack getItemInHand() { return inventory.getItem(0) == null ? new ItemStack(Material.AIR) : inventory.getItem(0); }
    public void setItemInHand(ItemStack item) { inventory.setItem(0, item == null || item.getType() == Material.AIR ? null : item); }
    public PlayerInventory getInventory() { return inventory; }
    public void giveExp(int amount) { exp += amount; }
    public World getWorld() { return world; }
    public Location getLocation() { return new Location(); }
}
