/*
 * Wraps a day's recorded work information and decides whether the day counts toward the attendance
 * rate. It looks up the work type for a company through Require and checks the morning and
 * afternoon classes of its half-day split.
 */
package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.workinfomation;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.worktype.HalfDayWorkTypeClassification;
import nts.uk.ctx.at.shared.dom.worktype.WorkType;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;

/** 日別勤怠の勤務情報 */
@Getter
@AllArgsConstructor
public class WorkInfoOfDailyAttendance {

	/** 実績の勤務情報 */
	private final WorkInformation recordInfo;

	/**
	 * 出勤率の対象か: 勤務種類が登録されていて、午前か午後の少なくとも一方が出勤
	 */
	public boolean isAttendanceRate(Require require, String companyId) {
		// A work type that cannot be found gives false. One half being Attendance is enough for
		// true.
		return require.getWorkType(companyId, recordInfo.getWorkTypeCode()).map(workType -> {
			HalfDayWorkTypeClassification half = workType.getDailyWork().getHalfDayWorkTypeClassification();
			return half.getMorningClass() == WorkTypeClassification.Attendance
					|| half.getAfternoonClass() == WorkTypeClassification.Attendance;
		}).orElse(false);
	}

	public static interface Require {

		/** 会社の勤務種類を取得する */
		Optional<WorkType> getWorkType(String companyId, WorkTypeCode workTypeCode);
	}
}
