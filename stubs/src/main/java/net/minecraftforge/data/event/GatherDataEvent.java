// Stand-in for Forge 1.20.1.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

/** The loader runs all of data generation, for client and server alike. */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();

    public GatherDataEvent(DataGenerator generator) {
        this.generator = generator;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public ExistingFileHelper getExistingFileHelper() {
        return existingFileHelper;
    }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() {
        // Gives an empty provider; Forge's gives the game's registry lookups.
        return CompletableFuture.completedFuture(new HolderLookup.Provider() {
        });
    }

    public boolean includeServer() {
        return true;
    }

    public boolean includeClient() {
        return true;
    }
}
