// Tests of the jobs, through the stand-in server.
package ValvoVio;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import com.daemitus.deadbolt.Deadbolt;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
    /**
     * JUnit 4 makes a new MainTest for each test, and creating a Server makes it the one
     * Bukkit.getServer returns, so every test starts with a fresh server, furnace and player.
     */
    Server server = new Server();
    Block furnace = new Block(FURNACE);
    /**
     * The slots are read once from the furnace's state, so a test that swaps furnace must read
     * slots again, as the first test does.
     */
    FurnaceInventory slots = furnace.getState().getInventory();
    Player player = new Player("Steve");

    void load() throws Exception { server.load("/plugin.yml"); }

    String click(Action action, ItemStack hand) throws Exception {
        // A null hand keeps whatever slot 0 holds, so a test can stage the hand through the
        // inventory.
        if (hand != null)
            player.setItemInHand(hand);
        server.callEvent(new PlayerInteractEvent(player, action, furnace));
        // Empty furnace slots print as null and an empty hand as 1 AIR.
        return slots.getSmelting() + ", " + slots.getFuel() + ", " + player.getItemInHand();
    }

    String click(ItemStack hand) throws Exception { return click(Action.LEFT_CLICK_BLOCK, hand); }

    @Test
    public void loadsFromPluginYmlAndListens() throws Exception {
        load();
        furnace = new Block(BURNING_FURNACE);
        slots = furnace.getState().getInventory();
        assertEquals("3 SAND, null, 1 AIR", click(new ItemStack(SAND, 3)));
    }

    @Test
    public void smeltablesTopUpOrAreRefused() throws Exception {
        load();
        assertEquals("null, null, 20 SAND", click(Action.RIGHT_CLICK_BLOCK, new ItemStack(SAND, 20)));
        player.getInventory().setItem(5, new ItemStack(SAND, 50));
        // The 20 sand fill the empty smelting slot, and the 50 sand from slot 5 move into the
        // hand.
        assertEquals("20 SAND, null, 50 SAND", click(null));
        assertNull(player.getInventory().getItem(5));
        assertEquals("20 SAND, null, 5 CLAY", click(new ItemStack(CLAY, 5)));
        assertTrue(player.messages.contains("Smelting box is full or is a different block. Contains: 20 SAND"));
        click(new ItemStack(SAND, 5, 1));
        // 20 + 44 = 64 fills the slot and 50 - 44 = 6 stay in hand, which also shows the sand with
        // data 1 was not added.
        assertEquals("64 SAND, null, 6 SAND", click(new ItemStack(SAND, 50)));
    }

    @Test
    public void fuelTopsUpToItsCapOrIsRefused() throws Exception {
        load();
        // Coal is capped at 8 in the fuel slot, so 10 leave 2 in hand.
        assertEquals("null, 8 COAL, 2 COAL", click(new ItemStack(COAL, 10)));
        slots.getFuel().setAmount(5);
        assertEquals("null, 7 COAL, 1 AIR", click(null));
        assertEquals("null, 7 COAL, 3 COAL", click(new ItemStack(COAL, 3, 1)));
        assertTrue(player.messages.contains("fuel is not same type or furnace has enough to cook a stack"));
        slots.setFuel(new ItemStack(BUCKET));
        // The bucket gives way to 6 blaze rods, 4 rods stay in hand, and the bucket goes to the
        // inventory.
        assertEquals("null, 6 BLAZE_ROD, 4 BLAZE_ROD", click(new ItemStack(BLAZE_ROD, 10)));
        assertTrue(player.getInventory().contains(BUCKET));
    }

    @Test
    public void resultsGoToTheInventoryWithExpOrAreDropped() throws Exception {
        load();
        slots.setResult(new ItemStack(IRON_INGOT, 5));
        assertEquals("null, null, 5 IRON_INGOT", click(new ItemStack(AIR)));
        assertNull(slots.getResult());
        assertEquals(3, player.exp);
        // Slot 0 holds the ingots, so 2236 stone fill slots 1 to 34 and put 60 in slot 35, leaving
        // room for just 4 of the 10 results.
        player.getInventory().addItem(new ItemStack(STONE, 35 * 64 - 4));
        slots.setResult(new ItemStack(STONE, 10));
        click(null);
        assertEquals("[6 STONE]", player.getWorld().dropped.toString());
        assertTrue(player.messages.contains("Can't Fit Anymore Into Inventory. Dropping on ground.."));
    }

    @Test
    public void deadboltRefusesStrangers() throws Exception {
        server.enable("Deadbolt", new Deadbolt());
        load();
        Deadbolt.protect(furnace, "Owner", "Friend");
        // The first name is the owner and the others may use the block; Steve is not listed.
        for (String name : new String[] {"Owner", "Friend", "Steve"}) {
            player = new Player(name);
            click(new ItemStack(COAL));
        }
        assertEquals("[You do not have permission to use this furnace!]", player.messages.toString());
        // Deadbolt's map is static, so the furnace stays listed, but the new server lacks the
        // Deadbolt plugin and takes Steve's coal: 1 each from Owner, Friend and Steve makes 3.
        server = new Server();
        load();
        assertEquals("null, 3 COAL, 1 AIR", click(new ItemStack(COAL)));
    }
}
