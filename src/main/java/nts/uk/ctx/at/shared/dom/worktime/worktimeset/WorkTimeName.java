/*
 * Wraps a work time's name as a typed string value on top of the framework base.
 */
package nts.uk.ctx.at.shared.dom.worktime.worktimeset;

import nts.arc.primitive.StringPrimitiveValue;

/** 就業時間帯名称 */
public class WorkTimeName extends StringPrimitiveValue<WorkTimeName> {

	private static final long serialVersionUID = 1L;

	public WorkTimeName(String rawValue) {
		super(rawValue);
	}
}
