// Stand-in for the maker's private framework (stark): statistics/ad event callbacks.
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}
