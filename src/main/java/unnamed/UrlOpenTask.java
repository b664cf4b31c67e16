/*
 * Action that asks the platform to open the stored URL through platformRequest and waits half a
 * second. It then calls notifyDestroyed whether or not the request threw. The session argument is
 * not kept.
 */
package unnamed;

import game.GameMidlet;

import javax.microedition.midlet.MIDlet;

final class UrlOpenTask implements Action {
  public final String url;

  public final void execute() {
    try {
      ((MIDlet) GameMidlet.instance).platformRequest(this.url);
      Thread.sleep(500L);
    } catch (Exception exception) {
      ((MIDlet) GameMidlet.instance).notifyDestroyed();
      return;
    }
    ((MIDlet) GameMidlet.instance).notifyDestroyed();
  }

  public UrlOpenTask(Session session, String targetUrl) {
    this.url = targetUrl;
  }
}
