package app.base;

import l8.m_2;

public abstract class BaseScreen extends m_2 {
    /**
     * Default hooks do nothing, so subclasses override only the ones they need.
     */
    public void onShow() {}

    public void onHide() {}
}
