// Minecraft stand-in: a registry key (RegistryKey) with its id.
package net.minecraft;

public record class_5321<T>(String id) {
	public String method_29177() {
		return id;
	}
}
