/*
 * Enum of five named touch modes; its shown code attaches no behaviour to them.
 */
package com.mivorio.dev593483.app560641;

public enum TouchMode {
	Center,
	Move,
	Zoom,
	Layout,
	Reset;
}
