package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AbsEntityData;
import net.mcreator.animeassembly.SyncEntityAbsorptionPacket;
import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.PacketDistributor;

/**
 * Collects absorption and related values for nearby players, character-tagged entities and Naruto
 * clones, and sends them to one player.
 */
public class CheckAbsProcedure {
	/**
	 * The entity is cast to ServerPlayer without a check, so callers must pass a server player.
	 * Any other entity throws ClassCastException.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// Dữ liệu hấp thụ của mỗi thực thể
		Map<Integer, AbsEntityData> entityDataMap = new HashMap<>();
		// Thời gian trong game
		double gametime = 0;
		// Lấy người chơi
		ServerPlayer player = (ServerPlayer) entity;
		// Bán kính quét mặc định trong server
		double serverRd = GetSettingViewServerProcedure.execute(world) * 2;
		// Bán kính quét mặc định trong client
		double clientRd = 0;

		// Nếu trong client thì dùng bán kính từ cài
		if (FMLEnvironment.dist == Dist.CLIENT) {
			clientRd = GetSettingViewDistanceClientProcedure.execute() * 2;
		}

		gametime = world.m_6106_().m_6793_();
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box half-size is serverRd / 2, which is the raw setting. For example, a setting of
		// 16 gives serverRd 32 and a box reaching 16 blocks each way from the center.
		List<Entity> _entfound = world
				.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(serverRd / 2), e -> true).stream()
				.filter(e -> e instanceof Player || e instanceof ServerPlayer
						|| e.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_,
								new ResourceLocation("forge:character_entity")))
						|| e instanceof NarutoCloneEntity || e instanceof NarutoMultiCloneEntity)
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.collect(Collectors.toList());
		// Runs only when gametime is a multiple of 5, or right away when UpdateHB is set.
		if (((gametime % 5d) == 0d) || AnimeassemblyModVariables.WorldVariables.get(world).UpdateHB) {
			if (AnimeassemblyModVariables.MapVariables.get(world).WorldHBar) {
				for (Entity entityiterator : _entfound) {
					// Entities tagged skill_entity are left out even when they are living.
					if (entityiterator instanceof LivingEntity
							&& !(entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))) {
						LivingEntity livingEntity = (LivingEntity) entityiterator;
						// Quét tất cả thực thể còn sống và làm gì đó với từng thực thể
						// Lấy giá trị hấp thụ hiện tại của thực thể
						float absorptionAmount = livingEntity.m_6103_();
						// Khai báo biến
						double additimer1 = 0;
						int xps = 0;
						int mana = 0;
						// Nếu là người chơi hoặc người chơi máy chủ
						if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
							additimer1 = ReturnPassiveProcedure.execute(world, entityiterator);
							if (entityiterator instanceof Player _plr) {
								xps = _plr.f_36078_;
							} else
								xps = 0;
							mana = ReturnManaProcedure.execute(entityiterator);
						} else {
							// Non-players take additimer1 from persistent data and always report
							// mana 0.
							additimer1 = entityiterator.getPersistentData().m_128459_("additimer1");
							xps = 0;
							mana = 0;
							if (entityiterator instanceof NarutoCloneEntity
									|| entityiterator instanceof NarutoMultiCloneEntity) {
								// For clones the xps slot carries the owner's entity id, the same
								// kind of id used as the map key. It is 0 when no owner is found.
								Entity entOwner = ReturnNarutoStatusProcedure.execute(world, entityiterator);
								if (entOwner != null)
									xps = entOwner.m_19879_();
								else
									xps = 0;
							}
						}
						// Đặt giá trị hấp thụ vào được cập nhật
						entityDataMap.put(entityiterator.m_19879_(),
								new AbsEntityData(absorptionAmount, additimer1, xps, mana));
					}
				}
				// Sent on every qualifying tick, even when the map is empty.
				SyncEntityAbsorptionPacket packet = new SyncEntityAbsorptionPacket(entityDataMap);
				SyncEntityAbsorptionPacket.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
				// UpdateHB is cleared only after a send, so one flag set forces exactly one extra
				// update. If WorldHBar is off, the flag stays set.
				if (AnimeassemblyModVariables.WorldVariables.get(world).UpdateHB) {
					AnimeassemblyModVariables.WorldVariables.get(world).UpdateHB = false;
					AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
				}
			} // if hb
		}
	}
}
