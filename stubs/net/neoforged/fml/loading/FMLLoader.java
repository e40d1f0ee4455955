// Stand-in for FML's mod loading: reads the mods.toml, applies its mixins, constructs the mod and posts its registration events.
package net.neoforged.fml.loading;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.regex.Pattern;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class FMLLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("FML");
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            // Only the first mods.toml on the class path is read, and classes are scanned only
            // below its root, whereas FML loads every mod file it discovers.
            URL toml = FMLLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
            String text = new String(toml.openStream().readAllBytes());
            bootMixin(Pattern.compile("(?m)^\\s*config\\s*=\\s*\"([^\"]*)\"").matcher(text).results().map(m -> m.group(1)).toList());
            IEventBus modBus = BusBuilder.builder().build();
            List<Path> classes;
            try (var files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
                classes = files.filter(f -> f.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (annotation.desc.equals("Lnet/neoforged/fml/common/Mod;")) {
                        // Only a constructor taking an IEventBus and a ModContainer is looked up,
                        // while FML also accepts other parameter sets, including ones with Dist or
                        // with no parameters.
                        Class.forName(node.name.replace('/', '.')).getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer((String) annotation.values.get(1)));
                    } else if (annotation.desc.equals("Lnet/neoforged/fml/common/EventBusSubscriber;") && onClient(annotation)) {
                        NeoForge.EVENT_BUS.register(Class.forName(node.name.replace('/', '.')));
                    }
                }
            }
            // Just these two mod-bus events are posted, with a RegisterEvent for one registry
            // only, whereas FML posts a RegisterEvent for every registry and further lifecycle
            // events besides.
            modBus.post(new RegisterEvent(BuiltInRegistries.COMMAND_ARGUMENT_TYPE));
            modBus.post(new RegisterPayloadHandlersEvent());
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    // The game here is integrated, so subscribers for the client side and those for both sides are registered.
    private static boolean onClient(AnnotationNode annotation) {
        int at = annotation.values.indexOf("value");
        return at < 0 || ((List<?>) annotation.values.get(at + 1)).stream().anyMatch(v -> ((String[]) v)[1].equals("CLIENT"));
    }

    private static void bootMixin(List<String> configs) throws ReflectiveOperationException {
        Instrumentation instrumentation = ByteBuddyAgent.install();
        System.setProperty("mixin.service", FMLMixinService.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        configs.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((FMLMixinService) MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null || name.matches("(java|jdk|sun|org/spongepowered|com/llamalad7|org/objectweb)/.*")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM would drop this error and load the class unchanged.
                    LOGGER.error("Mixins could not be applied to {}", name, t);
                    return null;
                }
            }
        });
    }
}
