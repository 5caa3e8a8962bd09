/*
 * Holds a focus state for one modifier node, starting Inactive. d0 and i0 both walk up the node
 * tree, starting at A().N() and then moving through each ancestor from o0(), and both pick nodes
 * by NodeKind bits. C re-checks the state through h0, which reads d0's properties and asks the
 * focus owner to clear focus when they forbid it. S either clears focus or hands nodes to the
 * focus owner, depending on the state.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.ObserverModifierNodeKt
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.NodeKind

internal class FocusTargetModifierNode :
    f1.g_2.c_2(),
    ObserverModifierNode,
    y1.h_2 {

    private var l: i1.m_2 = i1.m_2.Inactive

    fun d0(): f_2 {
        // Collects focus properties from the ancestors, up to the nearest focus target.
        val properties = g_2()
        // Nodes with either bit are visited: the 1024 bit marks where collection stops, and other
        // matching nodes add their properties.
        val mask = NodeKind.a(2048) or NodeKind.a(1024)
        check(A().P())
        var node = A().N()
        var ancestor = z1.i_2.h(this)
        while (ancestor != null) {
            if ((ancestor.l0().l().H() and mask) != 0) {
                while (node != null) {
                    if ((node.L() and mask) != 0) {
                        // The first node with the 1024 bit ends the walk and returns what was
                        // gathered so far, so nothing beyond it is applied.
                        if ((NodeKind.a(1024) and node.L()) != 0) {
                            return properties
                        }
                        check(node is i1.i_2)
                        node.E(properties)
                    }
                    node = node.N()
                }
            }
            ancestor = ancestor.o0()
            // Each ancestor's chain is scanned from l0().o(), and ancestors whose H() shares no
            // mask bit are skipped whole.
            node = ancestor?.l0()?.o()
        }
        return properties
    }

    fun f0(): i1.l_2 = l

    fun g0(): i1.m_2 = l

    fun j0(l: i1.m_2) {
        this.l = l
    }

    override fun C() {
        val previousState = f0()
        h0()
        // i1.c_2.b is called only when the state differs after h0(), so an unchanged state
        // notifies nothing.
        if (previousState != f0()) {
            i1.c_2.b(this)
        }
    }

    fun i0() {
        // Hands every focus event node up to the nearest focus target to the focus owner.
        val mask = NodeKind.a(4096) or NodeKind.a(1024)
        check(A().P())
        var node = A().N()
        var ancestor = z1.i_2.h(this)
        while (ancestor != null) {
            if ((ancestor.l0().l().H() and mask) != 0) {
                while (node != null) {
                    // Unlike d0, a node with the 1024 bit does not end this walk; it is skipped
                    // and scanning continues through every ancestor.
                    if ((node.L() and mask) != 0 && (NodeKind.a(1024) and node.L()) == 0) {
                        check(node is i1.b_2)
                        z1.i_2.i(this).focusOwner.j(node)
                    }
                    node = node.N()
                }
            }
            ancestor = ancestor.o0()
            node = ancestor?.l0()?.o()
        }
    }

    fun e0(): x1.c_2? = a(androidx.compose.ui.unit.Density.a())

    fun h0() {
        when (f0()) {
            i1.m_2.Active,
            i1.m_2.Captured -> {
                // Confirm that current state allows the focus of this node.
                lateinit var focusProperties: f_2
                // The lateinit value is assigned inside the lambda, so the read below depends on
                // ObserverModifierNodeKt.a running it before it returns.
                ObserverModifierNodeKt.a(this) { focusProperties = d0() }
                if (!focusProperties.g()) {
                    z1.i_2.i(this).focusOwner.c(true)
                }
            }

            i1.m_2.ActiveParent -> Unit
            else -> Unit
        }
    }

    override fun S() {
        val focusState = f0()
        if (focusState == i1.m_2.Active || focusState == i1.m_2.Captured) {
            // If this target is focused, clear focus.
            z1.i_2.i(this).focusOwner.c(true)
        } else if (focusState == i1.m_2.ActiveParent) {
            i0()
            // The state is set to Inactive directly, without the notification that C sends.
            l = i1.m_2.Inactive
        } else if (focusState == i1.m_2.Inactive) {
            i0()
        }
    }

    object FocusTargetModifierElement : ModifierNodeElement<FocusTargetModifierNode>() {
        override fun a(): FocusTargetModifierNode = FocusTargetModifierNode()

        override fun f(node: FocusTargetModifierNode) = node

        override fun hashCode(): Int = "focusTarget".hashCode()

        /**
         * Being a singleton with identity equality, every element is equal to every other, which
         * matches the constant hashCode.
         */
        override fun equals(other: Any?): Boolean = other === this
    }
}
