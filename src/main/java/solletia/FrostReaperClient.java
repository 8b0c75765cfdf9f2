/*
 * Client entry point whose hook does nothing; all registration happens in the common initializer.
 */
package solletia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class FrostReaperClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
