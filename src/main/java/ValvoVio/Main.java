/*
 * Adds a hand-feeding shortcut for furnaces: when a player interacts with a furnace block in any
 * way other than a right-click, the item in hand is pushed into the smelting or fuel slot and any
 * finished result is moved into the player's inventory with experience. onEnable builds
 * material-to-amount and material-to-experience maps from parallel arrays, then sorts the lookup
 * arrays. onBlockHit picks the slot by binary search, then delegates to doBurnBlock or
 * doFuelBlock. The field matIndex carries the found index into those methods for their messages.
 * ReplaceHand refills an emptied hand from the inventory.
 */
package ValvoVio;

import com.daemitus.deadbolt.Deadbolt;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Furnace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.FurnaceInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

    /**
     * Evaluated once when the plugin object is constructed, so a Deadbolt plugin loaded later is
     * not seen.
     */
    boolean hasDeadBolt = (Bukkit.getServer().getPluginManager().getPlugin("Deadbolt") != null);
	Material[] CanBurn = {Material.PORK, Material.RAW_BEEF, Material.RAW_CHICKEN, Material.RAW_FISH,
			Material.IRON_ORE, Material.GOLD_ORE, Material.SAND, Material.COBBLESTONE,Material.CLAY_BALL,
	        Material.LOG,Material.CACTUS,Material.POTATO_ITEM, Material.NETHERRACK,Material.CLAY};
	Material[] isFuel = {Material.COAL,Material.WOOD,Material.WOOD_STEP, Material.SAPLING, 
	        Material.WOOD_PLATE, Material.STICK, Material.FENCE, Material.WOOD_STAIRS, 
	        Material.TRAP_DOOR,Material.WORKBENCH, Material.BOOKSHELF,Material.CHEST,
	        Material.JUKEBOX, Material.NOTE_BLOCK,Material.HUGE_MUSHROOM_1,Material.HUGE_MUSHROOM_2
			,Material.BLAZE_ROD, Material.LAVA_BUCKET, Material.COAL_BLOCK};
	// Fuel amount per entry of isFuel, in its original (unsorted) order
	Integer[] AMT = {8,43,64,64,43,64,43,43,43,43,43,43,43,43,43,43,6,1,1};

	
		/**
		 * Shared between onBlockHit and the two insert methods; it must be set by the matching
		 * binarySearch right before each call.
		 */
		int matIndex;
		Material ReplaceHand;
    	/**
    	 * Holds the leftovers map returned by addItem, keyed by the index of each item that did
    	 * not fit.
    	 */
    	HashMap nofit = new HashMap();
	    HashMap<Material,Integer> FuelAMT =  new HashMap<Material, Integer>();

    	Material[] DoneBox = {Material.GRILLED_PORK, Material.COOKED_BEEF, Material.COOKED_CHICKEN, Material.COOKED_FISH,
    			Material.BAKED_POTATO, Material.IRON_INGOT, Material.GOLD_INGOT, Material.GLASS,
    			Material.STONE,Material.BRICK,Material.COAL,Material.INK_SACK,Material.DIAMOND
    			,Material.REDSTONE,Material.EMERALD, Material.NETHER_BRICK_ITEM,Material.HARD_CLAY};
    	/**
    	 * Paired by index with DoneBox; both arrays hold 17 entries.
    	 */
    	Double[] EXP = {.35,.35,.35,.35,.35,.7,1.0,.1,.1,.3,.15,.2,1.0,
    		.7,1.0,.1,.35};
    	HashMap<Material,Double> DoneEXP =  new HashMap<Material,Double>();
    	
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this,this);
		// The maps are filled before the arrays are sorted, so index i still matches the AMT and
		// EXP positions.
		for(int i=0; i<isFuel.length;i++){
	    FuelAMT.put(isFuel[i],AMT[i]);
		}
		for(int i=0; i<DoneBox.length;i++){
		DoneEXP.put(DoneBox[i],EXP[i]);
		}
		// Sorted for binarySearch lookups
		Arrays.sort(CanBurn);
		Arrays.sort(isFuel);
	}

	@EventHandler
    public void onBlockHit(PlayerInteractEvent e) {
		final Player who = e.getPlayer();
		Action action = e.getAction();
        Block clickedBlock = e.getClickedBlock();
		
		 // Only interactions other than a right-click on a block with a block target are handled.
		 if (action != Action.RIGHT_CLICK_BLOCK && clickedBlock != null) {
			 if (clickedBlock.getType() == Material.FURNACE|| clickedBlock.getType() == Material.BURNING_FURNACE) {
				 // A protected furnace is refused unless the player is authorized or is the owner.
				 if(hasDeadBolt && Deadbolt.isProtected(clickedBlock) &&
			                !Deadbolt.isAuthorized(who.getPlayer(), clickedBlock) &&
			                !Deadbolt.isOwner(who.getPlayer(), clickedBlock)) {
				 who.sendMessage("You do not have permission to use this furnace!");
			                return;
			    }
				 final Furnace furnace = (Furnace)clickedBlock.getState();
				 final FurnaceInventory FurnInv = furnace.getInventory();
				 
				 if(who.getItemInHand() != null){
				 matIndex = Arrays.binarySearch(CanBurn, who.getItemInHand().getType());
					if(matIndex >= 0 ){
					doBurnBlock(who, who.getItemInHand(),FurnInv);
					// If the whole stack went in, the next stack of the same material is pulled
					// into the hand.
					if(who.getItemInHand().getType() == Material.AIR)
	                	ReplaceHand(who, CanBurn[matIndex]);
	                }
				 matIndex = Arrays.binarySearch(isFuel, who.getItemInHand().getType());
					if(matIndex >= 0){
					doFuelBlock(who,who.getItemInHand(),FurnInv, FuelAMT.get(isFuel[matIndex]));
					if(who.getItemInHand().getType() == Material.AIR)
		                ReplaceHand(who, isFuel[matIndex]);
		                }
				 }
				
				 if(FurnInv.getResult() != null){
					 // A single result stack is added, so any leftover sits under key 0.
					 nofit = who.getInventory().addItem(FurnInv.getResult()); 
					 if( DoneEXP.containsKey(FurnInv.getResult().getType()) ){
				    	// Experience is rate times count, truncated: 10 iron ingots at 0.7 give 7,
				    	// 3 glass at 0.1 give 0.
				    	Double AddEXP = (DoneEXP.get(FurnInv.getResult().getType())*FurnInv.getResult().getAmount());
				        who.giveExp(AddEXP.intValue());
				        }
					 
					 // The result slot is cleared even when part of it did not fit, because the
					 // leftover is dropped next.
					 FurnInv.setResult(null);
					 if(!nofit.isEmpty()){
						 who.getWorld().dropItem(who.getLocation(),((ItemStack) nofit.get(0)));
						 who.sendMessage("Can't Fit Anymore Into Inventory. Dropping on ground..");
						 }
					 }
				 	return;
		        }
			 }
		 }
	
	/**
	 * Fills an empty smelting slot with the whole stack, or tops up a matching stack to 64.
	 */
	public void doBurnBlock(Player P,ItemStack item, FurnaceInventory FurnInv){
		if (FurnInv.getSmelting() == null){
			FurnInv.setSmelting(item.clone());
			P.setItemInHand(new ItemStack(Material.AIR));
		}else{
			// Type, data value and a not-yet-full slot must all match before adding.
			if(FurnInv.getSmelting().getType() != item.getType() || 
			FurnInv.getSmelting().getData().getData() != item.getData().getData() ||
			FurnInv.getSmelting().getAmount() >= 64){
			P.sendMessage("Smelting box is full or is a different block. Contains: "+
			FurnInv.getSmelting().getAmount() + " " + FurnInv.getSmelting().getType());
			return;
		}
		// With 50 in the slot and 20 in hand, amt is 14: the slot becomes 64 and 6 stay in hand.
		int amt = (64 - FurnInv.getSmelting().getAmount());
		if(item.getAmount() > amt){
			FurnInv.getSmelting().setAmount(64);
			item.setAmount(item.getAmount()-amt);
		}else{
			FurnInv.getSmelting().setAmount(FurnInv.getSmelting().getAmount()+item.getAmount());
			P.setItemInHand(new ItemStack(Material.AIR));
			}
		}
		P.sendMessage("Putting "+ CanBurn[matIndex] + " Into Furnace");
	}
	/**
	 * FMT is the per-material cap from FuelAMT, such as 8 for coal.
	 */
	public void doFuelBlock(Player P,ItemStack item, FurnaceInventory FurnInv, int FMT){
		
		 // A leftover empty bucket counts as an empty fuel slot.
		 if(FurnInv.getFuel() == null
		 || FurnInv.getFuel().getType() == Material.BUCKET){
			 // Return the empty bucket left over from a lava bucket
			 if(FurnInv.getFuel() !=null && FurnInv.getFuel().getType() == Material.BUCKET){
				 P.getInventory().addItem(new ItemStack(Material.BUCKET));
				 FurnInv.setFuel(null);
				 }
			// A stack at or under the cap goes in whole; a larger one is split so exactly FMT
			// enters.
			if(item.getAmount() <= FMT){
				FurnInv.setFuel(item.clone());
				P.setItemInHand(null);
			}else{
				FurnInv.setFuel(item.clone());
				FurnInv.getFuel().setAmount(FMT);
				item.setAmount(item.getAmount()-FMT);
				}
			}else{
			 if(FurnInv.getFuel().getType()!=item.getType()
			 || FurnInv.getFuel().getAmount() >= FMT
			 || FurnInv.getFuel().getData().getData() != item.getData().getData()){
				P.sendMessage("fuel is not same type or furnace has enough to cook a stack");
				return;
				}
			// With 5 coal loaded, 10 in hand and a cap of 8, amt is 3: the slot becomes 8 and 7
			// stay in hand.
			int amt = FMT - FurnInv.getFuel().getAmount();

			if(item.getAmount() <= amt){
				FurnInv.getFuel().setAmount(FurnInv.getFuel().getAmount()+item.getAmount());
				P.setItemInHand(null);
			}else{
				FurnInv.getFuel().setAmount(FMT);
				item.setAmount(item.getAmount()-amt);
				}
			}
		 P.sendMessage("Putting "+ isFuel[matIndex] + " Into Furnace");
		}

	/**
	 * Moves the first inventory stack of the given material into the hand and clears its old slot;
	 * nothing happens if none is found.
	 */
	public void ReplaceHand(Player who, Material Replace)
	{
	if (who.getInventory().contains(Replace)) {
	int ItemLoc = who.getInventory().first(Replace);
	who.setItemInHand(who.getInventory().getItem(ItemLoc).clone());
	who.getInventory().clear(ItemLoc);
	}
	}

}
