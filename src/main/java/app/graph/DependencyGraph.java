/*
 * Directed graph of arbitrary nodes, kept as a map from each node to its list of successors, with
 * a null value for a node that has none. Nodes must be added with addNode before addEdge can link
 * them. topologicalSort walks the map depth-first through visit and returns nodes so that each
 * appears after every node it points to. Successor lists come from a small pool and go back to it
 * in clear.
 */
package app.graph;

import androidx.collection.SimpleArrayMap;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph {
    public final SimpleArrayMap adjacency = new SimpleArrayMap();
    public final ArrayList sorted = new ArrayList();
    public final HashSet visited = new HashSet();
    public final Pool listPool = new SimplePool(10);

    public void addEdge(Object from, Object to) {
        if (!contains(from) || !contains(to)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList successors = (ArrayList) adjacency.get(from);
        if (successors == null) {
            successors = obtainList();
            adjacency.put(from, successors);
        }
        // Duplicate edges are not filtered: adding A→B twice stores B twice.
        successors.add(to);
    }

    public void addNode(Object node) {
        // Re-adding an existing node is ignored, so its outgoing edges survive.
        if (!contains(node)) {
            adjacency.put(node, null);
        }
    }

    public void clear() {
        int size = adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList successors = (ArrayList) adjacency.valueAt(i);
            if (successors != null) {
                recycleList(successors);
            }
        }
        adjacency.clear();
    }

    public boolean contains(Object node) {
        return adjacency.containsKey(node);
    }

    // Depth-first visit; nodes on the current path are tracked to detect cycles.
    public final void visit(Object node, ArrayList output, HashSet visiting) {
        // Example with edges A→B and B→A: visit(A) marks A, visit(B) marks B, then visit(A) finds
        // A still on the path and throws. A node already in output returns early, so a shared
        // successor is emitted once.
        if (output.contains(node)) {
            return;
        }
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList successors = (ArrayList) adjacency.get(node);
        if (successors != null) {
            int size = successors.size();
            for (int i = 0; i < size; i++) {
                visit(successors.get(i), output, visiting);
            }
        }
        visiting.remove(node);
        // Post-order append: for an edge A→B the output is [B, A].
        output.add(node);
    }

    public final ArrayList obtainList() {
        ArrayList next = (ArrayList) this.listPool.acquire();
        return next != null ? next : new ArrayList();
    }

    public List getSuccessors(Object node) {
        ArrayList successors = getSuccessorList(node);
        if (successors == null) {
            // Null rather than an empty list for a node with no edges or not in the graph; a
            // non-null result is a copy the caller may change.
            return null;
        }
        return new ArrayList(successors);
    }

    public ArrayList getSuccessorList(Object node) {
        return (ArrayList) this.adjacency.get(node);
    }

    public List getPredecessors(Object node) {
        int size = this.adjacency.size();
        ArrayList predecessors = null;
        for (int i = 0; i < size; i++) {
            ArrayList successors = (ArrayList) this.adjacency.valueAt(i);
            if (successors != null && successors.contains(node)) {
                if (predecessors == null) {
                    predecessors = new ArrayList();
                }
                predecessors.add(this.adjacency.keyAt(i));
            }
        }
        // Stays null when no node points to the given one.
        return predecessors;
    }

    public ArrayList topologicalSort() {
        // Both fields are reused, so the returned list is overwritten by the next sort and must be
        // copied if kept.
        this.sorted.clear();
        this.visited.clear();
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            visit(this.adjacency.keyAt(i), this.sorted, this.visited);
        }
        return this.sorted;
    }

    public boolean hasIncoming(Object node) {
        int size = this.adjacency.size();
        for (int i = 0; i < size; i++) {
            ArrayList successors = (ArrayList) this.adjacency.valueAt(i);
            if (successors != null && successors.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public final void recycleList(ArrayList list) {
        // Lists are cleared before pooling; the pool keeps up to ten and drops any further ones.
        list.clear();
        this.listPool.release(list);
    }
}
