/*
 * Supplies accessibility behavior for two kinds of owner, chosen by the kind code passed in at
 * construction. Kind 0 treats the owner as a MaterialButtonToggleGroup and describes each button
 * host as an item in a one-row collection. Its index is the button's position among the visible
 * buttons. Any other kind marks the node dismissable and adds the dismiss action. Kind 1 then
 * handles that action by casting the owner to ToggleHandler and dispatching a dismiss to it.
 */
package material;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import snackbar.ToggleCallback;
import snackbar.ToggleHandler;

import accessibility.CollectionItemInfo;
import accessibility.NodeInfo;

import viewcompat.BaseAccessibilityDelegate;

public final class AccessibilityDelegate extends BaseAccessibilityDelegate {
	public final int kind;
	public final Object owner;

	public AccessibilityDelegate(int kind, Object owner) {
		super();
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final boolean performAccessibilityAction(View host, int action, Bundle arguments) {
		switch (this.kind) {
		case 1:
			// 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
			if (action == 1048576) {
				((ToggleHandler)(ToggleCallback)this.owner).dispatchDismiss(3);
				return true;
			}

			return super.performAccessibilityAction(host, action, arguments);
		default:
			return super.performAccessibilityAction(host, action, arguments);
		}
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo nodeInfo) {
		switch (this.kind) {
		case 0:
			super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
			MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)this.owner;
			int groupConstant = MaterialButtonToggleGroup.H;
			CollectionItemInfo itemInfo;
			int visibleIndex;
			if (host instanceof MaterialButton) {
				// Counts only visible MaterialButton children that come before the host; for
				// example children [button, hidden button, host] give index 1.
				visibleIndex = 0;

				for (int childIndex = 0; childIndex < group.getChildCount(); ++childIndex) {
					if (group.getChildAt(childIndex) == host) {
						itemInfo = CollectionItemInfo.obtain(0, 1, visibleIndex, 1, false, ((MaterialButton)host).isChecked());
						nodeInfo.setCollectionItemInfo(itemInfo);
						return;
					}

					if (group.getChildAt(childIndex) instanceof MaterialButton && group.isChildVisible(childIndex)) {
						++visibleIndex;
					}
				}
			}

			// Reached when the host is not a MaterialButton or is not found among the group's
			// children, so index -1 is passed instead.
			visibleIndex = -1;
			itemInfo = CollectionItemInfo.obtain(0, 1, visibleIndex, 1, false, ((MaterialButton)host).isChecked());
			nodeInfo.setCollectionItemInfo(itemInfo);
			break;
		default:
			super.onInitializeAccessibilityNodeInfo(host, nodeInfo);
			// Pairs with performAccessibilityAction: kind 1 handles this dismiss action there,
			// while other non-zero kinds advertise it but hand it to the superclass.
			nodeInfo.addAction(1048576);
			AccessibilityNodeInfo accessibilityInfo = nodeInfo.info;
			accessibilityInfo.setDismissable(true);
		}

	}
}
