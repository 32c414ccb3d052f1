/*
 * Wraps a work time code string in a typed code value, kept apart from work type codes by its
 * type.
 */
package nts.uk.ctx.at.shared.dom.worktime.common;

import nts.uk.shr.com.primitive.CodePrimitiveValue;

/** 就業時間帯コード */
public class WorkTimeCode extends CodePrimitiveValue<WorkTimeCode> {

	private static final long serialVersionUID = 1L;

	public WorkTimeCode(String rawValue) {
		super(rawValue);
	}
}
