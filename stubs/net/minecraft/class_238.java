// Minecraft stand-in: an axis-aligned box (Box); the ray test is JOML's.
package net.minecraft;

import java.util.Optional;
import org.joml.Intersectiond;
import org.joml.Vector2d;

public class class_238 {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public class_238 method_1014(double value) {
		return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
	}

	public class_238 method_18804(class_243 v) {
		return new class_238(minX + Math.min(0, v.field_1352), minY + Math.min(0, v.field_1351), minZ + Math.min(0, v.field_1350),
				maxX + Math.max(0, v.field_1352), maxY + Math.max(0, v.field_1351), maxZ + Math.max(0, v.field_1350));
	}

	public boolean method_994(class_238 o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	public Optional<class_243> method_992(class_243 from, class_243 to) {
		Vector2d t = new Vector2d();
		if (Intersectiond.intersectLineSegmentAab(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350,
				minX, minY, minZ, maxX, maxY, maxZ, t) == Intersectiond.OUTSIDE) return Optional.empty();
		return Optional.of(from.method_1019(to.method_1019(from.method_1021(-1)).method_1021(Math.max(0, t.x))));
	}
}
