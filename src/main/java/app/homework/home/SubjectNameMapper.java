/*
 * Function, shared through INSTANCE, that maps a SubjectListBean.ListBean to its name; an argument
 * of any other type throws ClassCastException.
 */
package app.homework.home;

import com.renrevex.android.dxlampphone.data.dto.list.SubjectListBean;

import java.util.function.Function;

final public class SubjectNameMapper implements Function {
    public final static SubjectNameMapper INSTANCE = new SubjectNameMapper();

    public SubjectNameMapper() {
    }

    @Override
    public final Object apply(Object obj) {
       return  ((SubjectListBean.ListBean)obj).getName();
    }
}
