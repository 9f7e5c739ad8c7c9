/*
 * Gives one empty visit overload per syntax node class, so a subclass overrides only the node
 * kinds it handles and every other kind is silently skipped. Java picks among these overloads by
 * the compile-time type of the argument, not its runtime class. The base methods descend into
 * nothing, so any walk into child nodes must be written in the overriding subclass.
 */
package com.ur.polyscope.urscript;

/**
 * Abstract node visiting support.
 *
 *
 */
public abstract class Visitor {
    /**
     * Default no-op; overriding it changes handling of this node kind only.
     */
    public void visit(CodeLink n) {}

    public void visit(Expression n) {}
    public void visit(Identifier n) {}
    public void visit(MatrixIndex n) {}
    public void visit(ListIndex n) {}
    public void visit(DotOperator n) {}
    public void visit(PointerChain n) {}
    public void visit(ThreadRun n) {}
    public void visit(ListExpr n) {}
    public void visit(Number n) {}
    public void visit(Bool n) {}
    public void visit(None n) {}
    public void visit(Str n) {}
    public void visit(Pose n) {}
    public void visit(Factor n) {}

    public void visit(AssignStmt n) {}
    public void visit(AssignStmtOnly n) {}
    public void visit(ActualParameters n) {}
    public void visit(FunCall n) {}

    public void visit(ThreadKill n) {}
    public void visit(ThreadJoin n) {}
    public void visit(CriticalSection n) {}

    public void visit(AssignPointerStmt n) {}

    public void visit(IfStmt n) {}

    public void visit(WhileStmt n) {}

    public void visit(FormalParameters n) {}
    public void visit(FunDef n) {}
    public void visit(ThreadDef n) {}

    public void visit(BreakStmt n) {}

    public void visit(ContinueStmt n) {}

    public void visit(PauseStmt n) {}
    public void visit(HaltStmt n) {}

    public void visit(ReturnStmt n) {}

    public void visit(LabelStmt n) {}

    public void visit(JumpStmt n) {}

    /**
     * Runs only for calls whose argument is statically typed Statement, and being empty it does
     * not forward to any more specific overload.
     */
    public void visit(Statement n) {}

    public void visit(Urscript n) {}
}
