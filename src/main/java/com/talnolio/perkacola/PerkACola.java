/*
 * Sets up the mod as it loads. The constructor wires setup, config, packet and world listeners
 * onto the mod and Forge buses. commonSetup then registers the player capability and queues
 * structure setup. Two Forge listeners put three structures into world generation:
 * biomeModification adds them to every biome, and addDimensionalSpacing gives each loaded server
 * world their spacing unless it uses Terraforged's generator or is a flat overworld.
 */
package com.talnolio.perkacola;

import com.talnolio.perkacola.client.core.reg.ClientManager;
import com.talnolio.perkacola.client.proxy.ClientProxy;
import com.talnolio.perkacola.common.capabilities.ExtendedPlayerStorage;
import com.talnolio.perkacola.common.capabilities.IExtendedPlayer;
import com.talnolio.perkacola.common.config.PerkAColaConfig;
import com.talnolio.perkacola.common.core.event.PerkEventHandler;
import com.talnolio.perkacola.common.core.reg.ModBlocks;
import com.talnolio.perkacola.common.core.reg.ModRegistry;
import com.talnolio.perkacola.common.network.PacketHandler;
import com.talnolio.perkacola.common.player.ExtendedPlayer;
import com.talnolio.perkacola.common.proxy.IProxy;
import com.talnolio.perkacola.common.proxy.ServerProxy;
import com.talnolio.perkacola.common.world.ModWorld;
import com.talnolio.perkacola.common.world.ModWorldConfifuredStructures;
import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("perkacola")
public class PerkACola
{
	private static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "perkacola";
	public static final PacketHandler packetHandler = new PacketHandler();
	public static boolean isDev = false;
	
	/**
	 * Chosen once per side: ClientProxy on the client and ServerProxy on a dedicated server; the
	 * nested suppliers keep the other side's class from being constructed.
	 */
	public static IProxy PROXY = DistExecutor.runForDist(()-> ()-> new ClientProxy(), ()-> ()-> new ServerProxy());
	
	/**
	 * Left null here and filled in by Forge once commonSetup registers IExtendedPlayer, so it must
	 * not be read before then.
	 */
	@CapabilityInject(IExtendedPlayer.class)
	public static final Capability<IExtendedPlayer> EXTENDED_PLAYER = null;
	/**
	 * Looked up on the first world load and reused for every later one.
	 */
	private static Method GETCODEC_METHOD;
	
	
	public PerkACola() 
	{
		checkDevEnv();
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.addListener(this::commonSetup);
		modEventBus.addListener(this::loadComplete);
		modEventBus.addListener(this::clientSetup);
		modEventBus.addListener(this::enqueueIMC);
		modEventBus.addListener(this::processIMC);
		modEventBus.register(ModRegistry.getInstance());
		ModWorld.DEFERRED_REGISTRY_STRUCTURE.register(modEventBus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PerkAColaConfig.COMMON_SPEC);
		ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, PerkAColaConfig.CLIENT_SPEC);
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(new PerkEventHandler());
		packetHandler.register();
		IEventBus forgeBus = MinecraftForge.EVENT_BUS;
		// The biome hook runs at HIGH priority, ahead of NORMAL listeners for the same event.
		forgeBus.addListener(EventPriority.NORMAL, this::addDimensionalSpacing);
		forgeBus.addListener(EventPriority.HIGH, this::biomeModification);
	}

	public void loadConfigs() 
	{
		
	}

	public void commonSetup(FMLCommonSetupEvent event)
	{
		// Each player's capability instance comes from ExtendedPlayer::new, and
		// ExtendedPlayerStorage saves and loads it.
		CapabilityManager.INSTANCE.register(IExtendedPlayer.class, new ExtendedPlayerStorage(), ExtendedPlayer::new);
		// enqueueWork runs the block later on the main thread rather than the parallel setup
		// thread; structures are set up before their configured forms are registered.
		event.enqueueWork(() -> 
		{
			ModWorld.setupStructures();
			ModWorldConfifuredStructures.registerConfiguredStructures();
		});
	}	
	
	@SubscribeEvent
	public void clientSetup(FMLClientSetupEvent event) 
	{
		ClientManager.getInstance().initRenderRegister();
		ClientManager.getInstance().registerClientEvents();
		RenderTypeLookup.setRenderLayer(ModBlocks.DISAPPEARING_WEB, RenderType.func_228643_e_());
	}
	
	@SubscribeEvent
	public void serverStarting(FMLServerStartingEvent event) 
	{
		
	}
	
	public void enqueueIMC(final InterModEnqueueEvent event) 
	{
		
	}

	public void processIMC(final InterModProcessEvent event) 
	{
		
	}

	private void loadComplete(final FMLLoadCompleteEvent event) 
	{
		
	}
	
	/**
	 * Adds all three configured structures to every biome with no filter; each supplier reads its
	 * static field only when generation asks, so the field need only be set by then.
	 */
	public void biomeModification(final BiomeLoadingEvent event) 
	{
		event.getGeneration().getStructures().add(() -> ModWorldConfifuredStructures.CONFIGURED_NACHT_DER_UNTOTEN);
		event.getGeneration().getStructures().add(() -> ModWorldConfifuredStructures.CONFIGURED_LAB);
		event.getGeneration().getStructures().add(() -> ModWorldConfifuredStructures.CONFIGURED_VERRUCKT);
	}
	
	@SuppressWarnings("unchecked")
	public void addDimensionalSpacing(final WorldEvent.Load event) 
	{
      	// Client worlds also fire WorldEvent.Load; only server worlds get their structure settings
      	// changed.
      	if(event.getWorld() instanceof ServerWorld) 
      	{
         	ServerWorld serverWorld = (ServerWorld)event.getWorld();
             
        	// Any failure in this lookup is only logged, and the world then gets the spacing like
        	// any other.
        	try 
         	{
        		// Skip worlds generated by Terraforged's chunk generator
        		if(GETCODEC_METHOD == null)
        			GETCODEC_METHOD = ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "func_230347_a_");
        		
        		// Invokes the cached method on the world's chunk generator to get its codec, then
        		// looks up that codec's registry key.
        		ResourceLocation cgRL = Registry.field_239690_aB_.func_177774_c((Codec<? extends ChunkGenerator>) GETCODEC_METHOD.invoke(serverWorld.func_72863_F().field_186029_c));
        		
        		// A null key, from an unregistered codec, counts as not Terraforged.
        		if(cgRL != null && cgRL.func_110624_b().equals("terraforged"))
        			return;
        	}
         	catch (Exception e) 
        	{
        		LOGGER.error("Was unable to check if " + serverWorld.func_234923_W_().func_240901_a_() + " is using Terraforged's ChunkGenerator.");
        	}
             
        	// No structures in a flat overworld
        	if(serverWorld.func_72863_F().func_201711_g() instanceof FlatChunkGenerator && serverWorld.func_234923_W_().equals(World.field_234918_g_)) 
            	return;
             
        	// Copies the current separation map into a new HashMap, adds to the copy and assigns
        	// it back, so the original map object itself is not changed.
        	Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<Structure<?>, StructureSeparationSettings>(serverWorld.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_());
       		
        	// putIfAbsent keeps any setting the world already has; only a missing one takes the
        	// value stored for that structure in DimensionStructuresSettings.field_236191_b_.
        	tempMap.putIfAbsent(ModWorld.NACHT_DER_UNTOTEN.get(), DimensionStructuresSettings.field_236191_b_.get(ModWorld.NACHT_DER_UNTOTEN.get()));
        	tempMap.putIfAbsent(ModWorld.LAB.get(), DimensionStructuresSettings.field_236191_b_.get(ModWorld.LAB.get()));
        	tempMap.putIfAbsent(ModWorld.VERRUCKT.get(), DimensionStructuresSettings.field_236191_b_.get(ModWorld.VERRUCKT.get()));
        	serverWorld.func_72863_F().field_186029_c.func_235957_b_().field_236193_d_ = tempMap;
      	}
	}

	public static void logDebug(final String key, final String message) 
	{
		// For example, logDebug("net", "sent") logs "[PerkACola] [Debug] [net] sent".
		LOGGER.debug("[PerkACola] [Debug] [" + key + "] " + message);
	}
	
    private void checkDevEnv()
    {
    	// isDev becomes true when the target variable contains dev anywhere; an unset variable
    	// leaves it false.
    	String launchTarget = System.getenv().get("target");
    	
    	if(launchTarget != null)
    	{
	    	if(launchTarget.contains("dev"))
	    		isDev = true;
    	}
    }

}
