package com.galdelio.mortarpestle;

import com.galdelio.mortarpestle.block.ModBlocks;
import com.galdelio.mortarpestle.effect.ModEffects;
import com.galdelio.mortarpestle.item.ModCreativeTabs;
import com.galdelio.mortarpestle.item.ModItems;
import com.galdelio.mortarpestle.potion.ModPotions;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The id has to equal the namespace used by every DeferredRegister and by DataGenerators'
 * subscriber, "mortarpestle", or their entries and events are not tied to this mod.
 */
@Mod("mortarpestle")
public class MortarPestle {

    /**
     * Hands every DeferredRegister to the mod event bus while the mod is constructed, before the
     * registry events fire.
     */
    public MortarPestle() {
        // Registers attach to the mod bus, not the game bus, because the registry events are fired
        // only there.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModEffects.register(modEventBus);
        ModPotions.register(modEventBus);
    }
}
