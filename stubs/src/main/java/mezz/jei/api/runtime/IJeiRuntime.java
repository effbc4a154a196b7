package mezz.jei.api.runtime;

/** Stand-in for JEI's IJeiRuntime, which JEI hands to plug-ins. */
public interface IJeiRuntime {
    IIngredientManager getIngredientManager();
}
