package core;

/** The add-on registry as the details screen sees it. */
public class AddonRegistry {
    public static final AddonRegistry instance = new AddonRegistry();

    public final app.addon.AddonRegistry controller = app.addon.AddonRegistry.Holder.INSTANCE;
}
