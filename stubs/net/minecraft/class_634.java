// Minecraft stand-in: the connection to the server, which there is none of here (ClientPlayNetworkHandler).
package net.minecraft;

public class class_634 {
	/**
	 * Prints the command rather than sending it to a server.
	 */
	public void method_45730(String command) {
		System.out.println("command sent: /" + command);
	}
}
