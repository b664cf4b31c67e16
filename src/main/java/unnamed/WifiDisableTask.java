/*
 * Action that sets Game.wifiEnabled to false and writes 0 under the key "wifi" through
 * RecordStoreUtil2.
 */
package unnamed;

final class WifiDisableTask implements Action
{

    public final void execute()
    {
        Game.wifiEnabled = false;
        RecordStoreUtil2.writeByte("wifi", 0);
    }

    public WifiDisableTask(WifiMenu menu)
    {
    }
}
