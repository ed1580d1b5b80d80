package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import flc.ast.activity.VisaListActivity;

import org.junit.Test;

public class HomeActivityTest extends AppTest {
    @Test
    public void launcherShowsEntriesAndOpensVisaList() throws Exception {
        Activity home = home();
        ViewGroup entries = (ViewGroup) home.findViewById(R.id.tvVisa).getParent();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < entries.getChildCount(); i++) shown.append(((TextView) entries.getChildAt(i)).getText()).append('\n');
        System.out.print(shown);
        assertEquals("Visa photos\nUS visa photos\nID photo camera\nEdit a picture\nEdit a video\n", shown.toString());
        tap(home.findViewById(R.id.tvVisa));
        assertEquals(VisaListActivity.class, next().getClass());
    }
}
