// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    private final String modid, folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    private final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, BiFunction<ResourceLocation, ExistingFileHelper, T> factory,
                            ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public T getBuilder(String path) {
        // The path always gets the mod's namespace and the folder; Forge keeps a namespace given
        // as "ns:path" and adds no folder to a path that has a slash.
        return generatedModels.computeIfAbsent(new ResourceLocation(modid, folder + "/" + path), id -> factory.apply(id, existingFileHelper));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(parent);
    }

    @Override
    public void run() throws IOException {
        registerModels();
        save();
    }

    void save() throws IOException {
        for (T model : generatedModels.values()) {
            DataProvider.save(model.toJson(), output.json("assets", "models", model.getLocation()));
        }
    }
}
