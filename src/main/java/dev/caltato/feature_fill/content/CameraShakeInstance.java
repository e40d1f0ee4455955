/*
 * Describes a camera shake as intensity, duration and a type, and sends such shakes from the
 * server to chosen players as CameraShakeS2C packets. Every add, removeFirst, removeLast and clear
 * overload funnels into sync with a fixed selector (0, 1, 2 and 3 respectively), and the removal
 * and clear calls send EMPTY as the payload. The single-id overloads wrap the id in a one-element
 * list, and STREAM_CODEC carries the record over the network.
 */
package dev.caltato.feature_fill.content;

import dev.caltato.feature_fill.network.packet.CameraShakeS2C;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.function.IntFunction;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public record CameraShakeInstance(float intensity, float duration, CameraShakeType type) {
    /**
     * Has zero intensity and duration, and is used as the payload of the removal and clear
     * packets.
     */
    public static final CameraShakeInstance EMPTY = new CameraShakeInstance(0, 0, CameraShakeType.both);

    /**
     * Writes intensity as a float, then duration as a float, then the type by ordinal. Reading
     * uses the same order to rebuild the record.
     */
    public static StreamCodec<RegistryFriendlyByteBuf, CameraShakeInstance> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.FLOAT, CameraShakeInstance::intensity,
            ByteBufCodecs.FLOAT, CameraShakeInstance::duration,
            CameraShakeType.STREAM_CODEC, CameraShakeInstance::type,
            CameraShakeInstance::new
    );

    /**
     * Only players in this level whose id is in entityIds receive the packet. Ids of non-players
     * or of entities elsewhere are skipped, and an empty list sends nothing.
     */
    public static void sync(ServerLevel level, List<Integer> entityIds, int selector, float intensity, float duration, CameraShakeType type) {
        level.getPlayers(p -> entityIds.contains(p.getId()))
                .forEach(p -> PacketDistributor.sendToPlayer(p, new CameraShakeS2C(selector, new CameraShakeInstance(intensity, duration, type))));
    }

    /**
     * Unlike the overload above, all recipients share one instance object.
     */
    public static void sync(ServerLevel level, List<Integer> entityIds, int selector, CameraShakeInstance instance) {
        level.getPlayers(p -> entityIds.contains(p.getId()))
                .forEach(p -> PacketDistributor.sendToPlayer(p, new CameraShakeS2C(selector, instance)));
    }

    public static void sync(ServerLevel level, int entityId, int selector, float intensity, float duration, CameraShakeType type) {
        sync(level, List.of(entityId), selector, intensity, duration, type);
    }

    public static void sync(ServerLevel level, int entityId, int selector, CameraShakeInstance instance) {
        sync(level, List.of(entityId), selector, instance);
    }

    public static void add(ServerLevel level, List<Integer> entityIds, float intensity, float duration, CameraShakeType type) {
        sync(level, entityIds, 0, intensity, duration, type);
    }

    public static void add(ServerLevel level, List<Integer> entityIds, CameraShakeInstance instance) {
        sync(level, entityIds, 0, instance);
    }

    public static void add(ServerLevel level, int entityId, float intensity, float duration, CameraShakeType type) {
        add(level, List.of(entityId), intensity, duration, type);
    }

    public static void add(ServerLevel level, int entityId, CameraShakeInstance instance) {
        add(level, List.of(entityId), instance);
    }

    public static void removeFirst(ServerLevel level, List<Integer> entityIds) {
        sync(level, entityIds, 1, EMPTY);
    }

    public static void removeFirst(ServerLevel level, int entityId) {
        removeFirst(level, List.of(entityId));
    }

    public static void removeLast(ServerLevel level, List<Integer> entityIds) {
        sync(level, entityIds, 2, EMPTY);
    }

    public static void removeLast(ServerLevel level, int entityId) {
        removeLast(level, List.of(entityId));
    }

    public static void clear(ServerLevel level, List<Integer> entityIds) {
        sync(level, entityIds, 3, EMPTY);
    }

    public static void clear(ServerLevel level, int entityId) {
        clear(level, List.of(entityId));
    }

    /**
     * Each constant says whether the shake is positional, rotational or both, and whether it
     * fades. The ordinal is the network id, so reordering the constants changes the wire encoding.
     */
    public enum CameraShakeType implements StringRepresentable {
        both_fade, both,
        positional_fade, positional,
        rotational_fade, rotational;

        /**
         * Out-of-range ids wrap around instead of failing, so with six constants id 7 decodes as
         * both and id -1 as rotational.
         */
        public static final IntFunction<CameraShakeType> BY_ID = ByIdMap.continuous(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.WRAP);
        public static final StreamCodec<ByteBuf, CameraShakeType> STREAM_CODEC = ByteBufCodecs.idMapper(BY_ID, Enum::ordinal);

        /**
         * Holds the lower-cased enum name, which getSerializedName returns.
         */
        private final String name = this.name().toLowerCase();


        @Override
        public @NotNull String getSerializedName() {
            return name;
        }

        public boolean isFade() {
            return this == CameraShakeType.both_fade || this == CameraShakeType.positional_fade ||
                    this == CameraShakeType.rotational_fade;
        }

        /**
         * The both variants count as both positional and rotational, and only the three _fade
         * constants report isFade.
         */
        public boolean isPositional() {
            return this == CameraShakeType.both || this == CameraShakeType.both_fade ||
                    this == CameraShakeType.positional || this == CameraShakeType.positional_fade;
        }

        public boolean isRotational() {
            return this == CameraShakeType.both || this == CameraShakeType.both_fade ||
                    this == CameraShakeType.rotational || this == CameraShakeType.rotational_fade;
        }
    }
}
