// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11677_ = sound("item.armor.equip_iron");
    public static final SoundEvent f_11778_ = sound("item.bucket.empty");
    public static final SoundEvent f_11780_ = sound("item.bucket.empty_lava");
    public static final SoundEvent f_11781_ = sound("item.bucket.fill");
    public static final SoundEvent f_11783_ = sound("item.bucket.fill_lava");
    public static final SoundEvent f_11911_ = sound("entity.generic.drink");

    private static SoundEvent sound(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
