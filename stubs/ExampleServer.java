// Example server: one player left-clicks one furnace three times.
import static org.bukkit.Material.*;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        // Bukkit's Server, Block and Player are interfaces and cannot be constructed; here each is
        // built with new.
        var server = new Server();
        server.load("/plugin.yml");
        var block = new Block(FURNACE);
        var furnace = block.getState().getInventory();
        var player = new Player("Steve");
        for (var hand : new Material[] {IRON_ORE, COAL, AIR}) {
            player.setItemInHand(new ItemStack(hand, 10));
            furnace.setResult(hand == AIR ? new ItemStack(IRON_INGOT, 10) : null);
            server.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, block));
        }
        System.out.println(player.messages + "\nsmelting " + furnace.getSmelting() + ", fuel " + furnace.getFuel()
                + ", result " + furnace.getResult() + ", hand " + player.getItemInHand() + ", XP " + player.exp);
    }
}
