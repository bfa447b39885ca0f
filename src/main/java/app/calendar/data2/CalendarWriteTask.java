/*
 * Runs a write that binds one row id and one string through a statement taken from a pool, as a
 * Callable whose kind picks the owner type. Each branch casts owner, gets a statement from
 * pool.a(), binds rowId at position 1 and the value at position 2, or calls Q(2) when the value is
 * null. It then calls db.c(), runs the statement, calls db.p() only if that succeeds, and calls
 * db.k() in any case. The statement goes to pool.g whatever happens, and the result is always
 * Unit.INSTANCE.
 */
package app.calendar.data2;

import kotlin.Unit;

import Ta.j_2;

import statements.SharedStatementPool;

import e3.t_2;

import j3.i_2;

import java.util.concurrent.Callable;

public final class CalendarWriteTask implements Callable {
    /**
     * Values 0 to 3 each pick a branch; any other value reaches default, which expects a
     * CalendarContentRecomposer.
     */
    public final int kind;
    /**
     * It is typed as Object and cast per kind, so pairing a kind with the wrong holder throws
     * ClassCastException before anything is bound.
     */
    public final Object owner;
    public final int rowId;
    public final String value;

    /**
     * The argument order differs from the field order; swapping rowId and kind still compiles
     * because both are int.
     */
    public CalendarWriteTask(String value, int rowId, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.rowId = rowId;
        this.value = value;
    }

    // kind selects which owner's shared statement and database run the update
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final CalendarCellDaoHolder holder = (CalendarCellDaoHolder) owner;
                final j_2 pool = (SharedStatementPool) holder.statement;
                final t_2 db = (t_2) holder.database;
                final i_2 stmt = pool.a();
                // Binding happens before the try, so an exception here skips pool.g.
                stmt.B(1, rowId);
                // g never receives null; a null value goes to Q(2) instead.
                if (value == null) stmt.Q(2);
                else stmt.g(2, value);
                try {
                    db.c();
                    try {
                        stmt.c();
                        // Reached only when stmt.c() returns normally; if it throws, control goes
                        // straight to db.k() and p() is skipped.
                        db.p();
                        return Unit.INSTANCE;
                    } finally {
                        db.k();
                    }
                } finally {
                    // This is the outer finally, so the statement reaches pool.g after db.k() on
                    // success and on failure.
                    pool.g(stmt);
                }
            }
            // The steps are identical to kind 0; only the holder type differs.
            case 1: {
                final CalendarMonthDaoHolder holder = (CalendarMonthDaoHolder) owner;
                final j_2 pool = (SharedStatementPool) holder.statement;
                final t_2 db = (t_2) holder.database;
                final i_2 stmt = pool.a();
                stmt.B(1, rowId);
                if (value == null) stmt.Q(2);
                else stmt.g(2, value);
                try {
                    db.c();
                    try {
                        stmt.c();
                        db.p();
                        return Unit.INSTANCE;
                    } finally {
                        db.k();
                    }
                } finally {
                    pool.g(stmt);
                }
            }
            case 2: {
                final CalendarStateEffect holder = (CalendarStateEffect) owner;
                // Kinds 2, 3 and default cast their pool field to NotesDaoHolder rather than
                // SharedStatementPool, while every later step stays the same.
                final j_2 pool = (NotesDaoHolder) holder.statement;
                final t_2 db = (t_2) holder.database;
                final i_2 stmt = pool.a();
                stmt.B(1, rowId);
                if (value == null) stmt.Q(2);
                else stmt.g(2, value);
                try {
                    db.c();
                    try {
                        stmt.c();
                        db.p();
                        return Unit.INSTANCE;
                    } finally {
                        db.k();
                    }
                } finally {
                    pool.g(stmt);
                }
            }
            case 3: {
                final CalendarScreenRecomposer holder = (CalendarScreenRecomposer) owner;
                final j_2 pool = (NotesDaoHolder) holder.statement;
                final t_2 db = (t_2) holder.database;
                final i_2 stmt = pool.a();
                stmt.B(1, rowId);
                if (value == null) stmt.Q(2);
                else stmt.g(2, value);
                try {
                    db.c();
                    try {
                        stmt.c();
                        db.p();
                        return Unit.INSTANCE;
                    } finally {
                        db.k();
                    }
                } finally {
                    pool.g(stmt);
                }
            }
            default: {
                final CalendarContentRecomposer holder = (CalendarContentRecomposer) owner;
                final j_2 pool = (NotesDaoHolder) holder.statement;
                final t_2 db = (t_2) holder.database;
                final i_2 stmt = pool.a();
                stmt.B(1, rowId);
                if (value == null) stmt.Q(2);
                else stmt.g(2, value);
                try {
                    db.c();
                    try {
                        stmt.c();
                        db.p();
                        return Unit.INSTANCE;
                    } finally {
                        db.k();
                    }
                } finally {
                    pool.g(stmt);
                }
            }
        }
    }

}
