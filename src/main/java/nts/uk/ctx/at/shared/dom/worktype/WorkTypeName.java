/*
 * Wraps a work type's name as a typed string value on top of the framework base.
 */
package nts.uk.ctx.at.shared.dom.worktype;

import nts.arc.primitive.StringPrimitiveValue;

/** 勤務種類名称 */
public class WorkTypeName extends StringPrimitiveValue<WorkTypeName> {

	private static final long serialVersionUID = 1L;

	public WorkTypeName(String rawValue) {
		super(rawValue);
	}
}
