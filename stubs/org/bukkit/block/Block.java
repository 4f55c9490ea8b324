// Stand-in for a Bukkit block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
    Material type;
    Furnace state = new Furnace();

    public Block(Material type) { this.type = type; }
    public Material getType() { return type; }
    /**
     * Returns one shared state, where Bukkit gives a new snapshot per call.
     */
    public Furnace getState() { return state; }
}
