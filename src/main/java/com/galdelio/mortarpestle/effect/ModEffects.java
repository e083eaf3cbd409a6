/*
 * Registers the explosion effect as mortarpestle:explosion through a deferred register; the effect
 * exists only after register has attached that register to an event bus.
 */
package com.galdelio.mortarpestle.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECT =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "mortarpestle");

    /**
     * The supplier builds the ExplosionEffect at registration time, so get() is usable only after
     * that.
     */
    public static final RegistryObject<MobEffect> EXPLOSION_EFFECT =
            MOB_EFFECT.register("explosion", ExplosionEffect::new);


    public static void register(IEventBus eventBus) {
        MOB_EFFECT.register(eventBus);
    }

}
