/*
 * Keeps one ChannelImpl per name and creates it on first request. Every channel made here gets the
 * same shared queue and the value initialized holds at that moment, so a later change to the flag
 * does not reach channels that already exist.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements ChannelFactory {
   public volatile boolean initialized = false;
   public final ConcurrentHashMap channels = new ConcurrentHashMap();
   public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

   @Override
   public final synchronized Channel getChannel(String s) {
      ChannelImpl channel = (ChannelImpl)this.channels.get(s);
      if (channel == null) {
         channel = new ChannelImpl(s, this.queue, this.initialized);
         this.channels.put(s, channel);
      }

      return channel;
   }
}
