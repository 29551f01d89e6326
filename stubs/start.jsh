// Starts the game stand-in with the mod loaded: `game` is the host, see README.md.
import host.*;
import net.minecraft.*;
var game = new Host();
