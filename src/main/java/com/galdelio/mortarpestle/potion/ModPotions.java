/*
 * Registers potions in the mortarpestle namespace: ten levels of one custom explosion effect, and
 * one potion that combines fifteen vanilla effects. Each entry is added to a DeferredRegister
 * whose suppliers run only when Forge fires the potion registry event. For any RegistryObject
 * field here to resolve, register must first be called with the mod event bus during mod setup.
 */
package com.galdelio.mortarpestle.potion;

import com.galdelio.mortarpestle.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    /**
     * Registry names below become mortarpestle:<name>, and each must be unique within this
     * register, since DeferredRegister rejects a second registration under the same name.
     */
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "mortarpestle");
    /**
     * The supplier lambda delays ModEffects.EXPLOSION_EFFECT.get() until registration time instead
     * of class load. The MobEffectInstance arguments are effect, duration in ticks and amplifier.
     * The amplifier is zero-based, so 0 shows as level I.
     */
    public static final RegistryObject<Potion> EXPLOSION_POTION =POTIONS.register
            ("explosion_potion",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,0)));
    /**
     * Each following entry raises the amplifier by one while keeping duration 0, so the tenth
     * entry (X) uses amplifier 9, shown as level X.
     */
    public static final RegistryObject<Potion> EXPLOSION_POTION_II =POTIONS.register
            ("explosion_potion_ii",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,1)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_III =POTIONS.register
            ("explosion_potion_iii",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,2)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_IV =POTIONS.register
            ("explosion_potion_iv",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,3)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_V =POTIONS.register
            ("explosion_potion_v",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,4)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_VI =POTIONS.register
            ("explosion_potion_vi",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,5)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_VII =POTIONS.register
            ("explosion_potion_vii",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,6)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_VIII =POTIONS.register
            ("explosion_potion_viii",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,7)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_IX =POTIONS.register
            ("explosion_potion_ix",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,8)));
    public static final RegistryObject<Potion> EXPLOSION_POTION_X =POTIONS.register
            ("explosion_potion_x",()->new Potion(new MobEffectInstance(ModEffects.EXPLOSION_EFFECT.get(),0,9)));

    /**
     * Potion accepts any number of effect instances, and all of them are applied together. At 20
     * ticks per second, 9600 ticks is 480 seconds, or eight minutes. The third instance differs
     * from the rest, with duration 0 and amplifier 2 (level III).
     */
    public static final RegistryObject<Potion> SHINE_OF_INSANITY = POTIONS.register("shine_of_insanity",
            ()->new Potion(new MobEffectInstance(MobEffects.f_19600_,9600, 0),
                    new MobEffectInstance(MobEffects.f_19598_, 9600, 0),
                    new MobEffectInstance(MobEffects.f_19601_,0,2),
                    new MobEffectInstance(MobEffects.f_19596_,9600,0),
                    new MobEffectInstance(MobEffects.f_19611_,9600,0),
                    new MobEffectInstance(MobEffects.f_19609_,9600,0),
                    new MobEffectInstance(MobEffects.f_19617_,9600,0),
                    new MobEffectInstance(MobEffects.f_19618_,9600,0),
                    new MobEffectInstance(MobEffects.f_19621_,9600,0),
                    new MobEffectInstance(MobEffects.f_19595_,9600,0),
                    new MobEffectInstance(MobEffects.f_19619_,9600,0),
                    new MobEffectInstance(MobEffects.f_19606_,9600,0),
                    new MobEffectInstance(MobEffects.f_19607_,9600,0),
                    new MobEffectInstance(MobEffects.f_19608_,9600,0),
                    new MobEffectInstance(MobEffects.f_19605_,9600,0)));




    /**
     * Call this once with the mod event bus, before registry events fire. Without that call the
     * entries are never created, and get() on the RegistryObject fields fails.
     */
    public static void register(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
