// Stand-in for Forge 36: holds only what the mod calls.
package net.minecraftforge.common.data;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Set;
import javax.annotation.Nullable;

// Tells data providers which resources already exist; no provider here asks it anything.
public class ExistingFileHelper {
    public ExistingFileHelper(Collection<Path> existingPacks, Set<String> existingMods, boolean enable, @Nullable String assetIndex, @Nullable File assetsDir) {}
}
