// Stand-in for Forge 1.20.1.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, List<Block>> tags = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored here; Forge uses the helper to record generated
     * tags.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
                             ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    protected IntrinsicTagAppender m_206424_(TagKey<Block> tag) {
        return new IntrinsicTagAppender(tags.computeIfAbsent(tag, key -> new ArrayList<>()));
    }

    @Override
    public void run() throws IOException {
        m_6577_(lookupProvider.join());
        for (Map.Entry<TagKey<Block>, List<Block>> tag : tags.entrySet()) {
            JsonArray values = new JsonArray();
            tag.getValue().forEach(block -> values.add(ForgeRegistries.BLOCKS.getKey(block).toString()));
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", values);
            DataProvider.save(json, output.json("data", "tags/blocks", tag.getKey().location()));
        }
    }

    public static class IntrinsicTagAppender {
        private final List<Block> blocks;

        IntrinsicTagAppender(List<Block> blocks) {
            this.blocks = blocks;
        }

        public IntrinsicTagAppender m_255179_(Block... added) {
            blocks.addAll(List.of(added));
            return this;
        }
    }
}
