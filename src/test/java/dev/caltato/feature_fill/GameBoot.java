package dev.caltato.feature_fill;

import net.neoforged.fml.loading.FMLLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Loads the mod, its mixins applied, before any test class loads a game class.
public class GameBoot implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        FMLLoader.load();
    }
}
