package app.formula.db;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Size;

import b0.v_2;

import ba.o0_2;

import c0.q_2;

import c8.i_2;

import d0.f_2;

import androidx.core.util.Preconditions;

import j0.e_2;
import j0.j_2;
import j0.p_2;
import j0.r_2;
import j0.t_2;

import java.util.Map;
import java.util.concurrent.Executor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.formulas.FormulasModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.core.d_2;

/**
 * The four Object slots hold different types for different methods. Each method casts them to its
 * own types, so only call the methods that match how the instance was built.
 */
public final class FormulaDao implements z7.b_2 {
    public Object database;
    public Object secondaryProvider;
    public Object thirdProvider;
    public Object fourthProvider;
    public Object daoProvider;
    public Object deleteRowStatement;
    public Object rowStatement;

    public final o0_2 build() {
        // Collects the names of missing required fields. Each name carries a leading space, so the
        // message reads "Missing required properties: baseAddress size". fourthProvider may stay
        // null.
        String str = ((Long) this.database) == null ? " baseAddress" : "";
        if (((Long) this.secondaryProvider) == null) {
            str = str.concat(" size");
        }
        if (((String) this.thirdProvider) == null) {
            str = str.concat(" name");
        }
        if (str.isEmpty()) {
            return new o0_2((Long) this.database, (Long) this.secondaryProvider, (String) this.thirdProvider, (String) this.fourthProvider);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    public final Object queryByImage(String str, Continuation<? super List<FormulasModel>> continuation) {
        // One placeholder. A null image binds NULL, which matches no rows and gives an empty list.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Formulas WHERE fomulas_img=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // classId 1 selects the default branch of FormulaListQuery.
        return CoroutinesRoom.execute((RoomDatabase) this.database, false, new CancellationSignal(), new FormulaListQuery(this, statement, 1), continuation);
    }

    /**
     * Only non-null colours are put into the bundle. A null slot leaves its key absent.
     */
    public final Bundle buildColorBundle() {
        Bundle bundle = new Bundle();
        Integer num = (Integer) this.database;
        if (num != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", num.intValue());
        }
        Integer num2 = (Integer) this.secondaryProvider;
        if (num2 != null) {
            bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", num2.intValue());
        }
        Integer num3 = (Integer) this.thirdProvider;
        if (num3 != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", num3.intValue());
        }
        Integer num4 = (Integer) this.fourthProvider;
        if (num4 != null) {
            bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", num4.intValue());
        }
        return bundle;
    }

    @Override
    public final Object get() {
        // Every slot must be an le.a_2. Each call builds a new i_2 from fresh get() results.
        return new i_2((Executor) ((le.a_2) this.database).get(), (d8.d_2) ((le.a_2) this.secondaryProvider).get(), (c8.j_2) ((le.a_2) this.thirdProvider).get(), (e8.c_2) ((le.a_2) this.fourthProvider).get());
    }

    public final void linkConsumer(r_2 consumerNode, Map.Entry entry) {
        r_2 consumerNode2 = (r_2) entry.getValue();
        Size size = consumerNode.f.a;
        int rotation = ((e_2) entry.getKey()).c;
        Rect rect = ((e_2) entry.getKey()).d;
        int format = ((e_2) entry.getKey()).f;
        boolean mirroring = ((e_2) entry.getKey()).g;
        // The processing node is passed only when consumerNode.c is set.
        v_2 processingNode = consumerNode.c ? (v_2) this.secondaryProvider : null;
        consumerNode2.getClass();
        q_2.d();
        consumerNode2.a();
        // The check must come before setting j, so a second link fails instead of rebuilding the
        // pipeline.
        Preconditions.checkState(!consumerNode2.j, "Consumer can only be linked once.");
        consumerNode2.j = true;
        j0.q_2 pipeline = consumerNode2.l;
        e0.f_2.a(e0.f_2.g(pipeline.c(), new p_2(consumerNode2, pipeline, rotation, size, rect, format, mirroring, processingNode), f_2.N()), new d_2(this, 13), f_2.N());
    }

    public final void start() {
        j_2 requestQueue = (j_2) ((t_2) this.database);
        // getAndSet makes the queue start run only once, even across threads. The runnable below
        // is posted on every call.
        if (!requestQueue.g.getAndSet(true)) {
            requestQueue.b(new androidx.activity.d_2(requestQueue, 15), new s.g_2(2));
        }
        f_2.N().execute(new androidx.activity.d_2(this, 18));
    }

    public FormulaDao(v_2 processingNode, t_2 surfaceProvider) {
        this.secondaryProvider = processingNode;
        this.database = surfaceProvider;
    }

    public FormulaDao(Object obj, Object obj2, Object obj3, Object obj4) {
        this.database = obj;
        this.secondaryProvider = obj2;
        this.thirdProvider = obj3;
        this.fourthProvider = obj4;
    }

    public FormulaDao() {
    }
}
