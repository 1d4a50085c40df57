package tmpres;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class TmpResCheckTest {
    @Test
    public void inflateAll() throws Exception {
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), flc.ast.R.style.AppTheme);
        StringBuilder bad = new StringBuilder();
        for (Field lf : flc.ast.R.layout.class.getFields()) {
            int id = lf.getInt(null);
            ViewDataBinding b;
            try {
                b = DataBindingUtil.inflate(LayoutInflater.from(ctx), id, null, false);
            } catch (Throwable t) {
                bad.append(lf.getName()).append(": ").append(t).append('\n');
                continue;
            }
            if (b == null) continue;
            for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields())
                    if (Modifier.isPublic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers()) && f.get(b) == null)
                        bad.append(lf.getName()).append('.').append(f.getName()).append(" null\n");
            System.out.println("OK " + lf.getName() + " -> " + b.getClass().getSimpleName());
        }
        System.out.println("BAD:\n" + bad);
    }
}
