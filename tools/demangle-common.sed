# Common follow-ups to tools/demangle.py (sed -i -f): ComposeUiNode companions, materializers, Alignment/Arrangement getters, the context local, CollectionsKt, SkippableUpdater.
s/d1\.g_2\.a_2 \([a-zA-Z0-9_$]*\) = d1\.g_2\.n;/androidx.compose.ui.node.ComposeUiNode.Companion \1 = androidx.compose.ui.node.ComposeUiNode.Companion;/
s/\b\(generator\|nodeCompanion\|node\|factory\)\.a()/\1.getConstructor()/g
s/\b\(generator\|nodeCompanion\|node\|factory\)\.b()/\1.getSetCompositeKeyHash()/g
s/\b\(generator\|nodeCompanion\|node\|factory\)\.c()/\1.getSetMeasurePolicy()/g
s/\b\(generator\|nodeCompanion\|node\|factory\)\.e()/\1.getSetResolvedCompositionLocals()/g
s/\b\(content\|boxContent\|rowContent\|columnContent\|materializer\)\.g(/\1.invoke(/g
s/Alignment\.Companion\.b()/Alignment.Companion.getBottomCenter()/g
s/Alignment\.Companion\.g()/Alignment.Companion.getCenterHorizontally()/g
s/Alignment\.Companion\.i()/Alignment.Companion.getCenterVertically()/g
s/Alignment\.Companion\.k()/Alignment.Companion.getStart()/g
s/Alignment\.Companion\.l()/Alignment.Companion.getTop()/g
s/Alignment\.Companion\.o()/Alignment.Companion.getTopStart()/g
s/Arrangement\.INSTANCE\.n(\(DpKt\.getDp([0-9]*)\))/app.compose.bridge.ArrangementBridge.spacedBy(Arrangement.INSTANCE, \1)/g
s/\b\(generator[0-9]\)\.a()/\1.getConstructor()/g
s/\b\(generator[0-9]\)\.b()/\1.getSetCompositeKeyHash()/g
s/\b\(generator[0-9]\)\.c()/\1.getSetMeasurePolicy()/g
s/\b\(generator[0-9]\)\.e()/\1.getSetResolvedCompositionLocals()/g
s/\b\([a-z]*Content[0-9]*\)\.g(/\1.invoke(/g
s/AndroidCompositionLocals_androidKt\.g()/AndroidCompositionLocals_androidKt.getLocalContext()/g
s/^import kotlin\.collections\.CollectionsKt__*[A-Za-z]*;/import kotlin.collections.CollectionsKt;/
s/\bCollectionsKt__*[A-Za-z]*\./CollectionsKt./g
s/Alignment\.Companion\.e()/Alignment.Companion.getCenter()/g
s/Alignment\.Companion\.h()/Alignment.Companion.getCenterStart()/g
s/Arrangement\.INSTANCE\.f()/Arrangement.INSTANCE.getStart()/g
s/Arrangement\.INSTANCE\.g()/Arrangement.INSTANCE.getTop()/g
s/androidx\.compose\.foundation\.layout\.f_2\.h(/app.compose.bridge.SizeKtBridge.fillMaxWidth$default(/g
s#SkippableUpdater\.box-impl/\*BRIDGE?\*/(SkippableUpdater\.constructor-impl/\*BRIDGE?\*/(\([$A-Za-z0-9_]*\)))#app.compose.bridge.SkippableUpdaterBridge.boxImpl(\1)#g
