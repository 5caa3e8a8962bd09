/*
 * Narrows and orders a camera's supported output sizes for one use case. filterSizes keeps sizes
 * inside an area window built from the config, then uses getTargetSize and getTargetRatio to find
 * targets and returns the survivors ordered by closeness to them. The static helpers swap width
 * and height when the relative rotation is 90 or 270 degrees.
 */
package camera.config;

import imaging.AspectRatioUtil;
import imaging.RotationUtil;
import imaging.SizeComparator;

import sizing.SizeUtil;

import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.F0_2;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ResolutionFilter {
    public final Rational aspectRatio;
    public final boolean isLandscape;
    public final int lensFacing;
    public final int targetRotation;

    public ResolutionFilter(x_2 cameraInfo, Rational aspectRatio) {
        this.targetRotation = cameraInfo.a();
        this.lensFacing = cameraInfo.f();
        this.aspectRatio = aspectRatio;
        boolean landscape = true;
        if (aspectRatio != null) {
            // A numerator at least as large as the denominator counts as landscape, so 16/9 and
            // 1/1 give true and 3/4 gives false, while a null ratio defaults to landscape.
            landscape = aspectRatio.getNumerator() >= aspectRatio.getDenominator();
        }
        this.isLandscape = landscape;
    }

    public List filterSizes(List list, F0_2 config) {
        if (list.isEmpty()) {
            // Returns the caller's own list, not a copy, when there is nothing to filter.
            return list;
        }
        Size maxSize;
        Size minSize;
        List result = new ArrayList(list);
        Collections.sort(result, new SizeComparator(true));
        List maxFilteredSizes = new ArrayList();
        Z_2 imageConfig = (Z_2) config;
        Size max = imageConfig.i(null);
        Size size = (Size) result.get(0);
        // maxSize is the first sorted size, lowered to the i(null) size when that is non-null and
        // not larger in area; for example, a first size of 4000x3000 with a 1920x1080 cap yields
        // 1920x1080.
        if (max == null || SizeUtil.getArea(size) < SizeUtil.getArea(max)) {
            maxSize = size;
        } else {
            maxSize = max;
        }
        Size targetSize = this.getTargetSize(imageConfig);
        Size DEFAULT_SIZE = SizeUtil.RESOLUTION_VGA;
        int minimumAreaLimit = SizeUtil.getArea(DEFAULT_SIZE);
        // The floor is RESOLUTION_ZERO when even maxSize is below the VGA area, so small outputs
        // are not all dropped; otherwise it is VGA, or the target size when that is smaller than
        // VGA.
        if (SizeUtil.getArea(maxSize) < minimumAreaLimit) {
            minSize = SizeUtil.RESOLUTION_ZERO;
        } else if (targetSize == null || SizeUtil.getArea(targetSize) >= minimumAreaLimit) {
            minSize = DEFAULT_SIZE;
        } else {
            minSize = targetSize;
        }
        Iterator iterator = result.iterator();
        while (iterator.hasNext()) {
            Size size1 = (Size) iterator.next();
            // Both bounds are inclusive, and the contains check drops repeated sizes.
            if (SizeUtil.getArea(size1) <= SizeUtil.getArea(maxSize) && SizeUtil.getArea(size1) >= SizeUtil.getArea(minSize) && !maxFilteredSizes.contains(size1)) {
                maxFilteredSizes.add(size1);
            }
        }
        // An empty window means no size fits, and the message lists both bounds and the sorted
        // input.
        if (maxFilteredSizes.isEmpty()) {
            throw new IllegalArgumentException("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = " + minSize + "\nmaxSize = " + maxSize + "\ninitial size list: " + result);
        }
        Rational targetRatio = this.getTargetRatio(imageConfig, maxFilteredSizes);
        // This fallback to u(null) comes after the target ratio is computed, so it changes only
        // the ordering, not the ratio.
        if (targetSize == null) {
            targetSize = imageConfig.u(null);
        }
        List result2 = new ArrayList();
        new HashMap();
        // Without a ratio, the sizes stay in one list, reordered by nearness to the target when
        // one exists.
        if (targetRatio == null) {
            result2.addAll(maxFilteredSizes);
            if (targetSize != null) {
                SheetState.sortNear(result2, targetSize, true);
            }
        } else {
            // With a ratio, sizes are grouped by ratio and each group is sorted by nearness to the
            // target. The groups are then ordered by mapping distance to targetRatio and
            // aspectRatio and concatenated, and contains keeps only a size's first position.
            Map groupBySize = SheetState.groupByRatio(maxFilteredSizes);
            if (targetSize != null) {
                for (Rational key : (Set<Rational>) groupBySize.keySet()) {
                    SheetState.sortNear((List) groupBySize.get(key), targetSize, true);
                }
            }
            List sortedSizeList = new ArrayList(groupBySize.keySet());
            Collections.sort(sortedSizeList, new AspectRatioUtil.CompareAspectRatiosByMappingDistanceToTargetRatio(targetRatio, this.aspectRatio));

            Iterator iterator2 = sortedSizeList.iterator();
            while (iterator2.hasNext()) {
                Rational rational = (Rational) iterator2.next();
                Iterator iterator3 = ((List) groupBySize.get(rational)).iterator();
                while (iterator3.hasNext()) {
                    Size groupedSize = (Size) iterator3.next();
                    if (!result2.contains(groupedSize)) {
                        result2.add(groupedSize);
                    }
                }
            }
        }
        return result2;
    }

    public final Size getTargetSize(Z_2 imageConfig) {
        // The size from z(null) has its width and height swapped when isSwapped holds for the Q(0)
        // rotation and this camera's lensFacing and targetRotation.
        int rotation = imageConfig.Q(0);
        Size targetSize = imageConfig.z(null);
        return rotateIfNeeded(targetSize, rotation, lensFacing, targetRotation);
    }

    public final Rational getTargetRatio(Z_2 imageConfig, List candidates) {
        Rational targetAspectRatio;
        // When J() is true, the ratio comes from M(), oriented by isLandscape; otherwise it is
        // matched from the rotated target size, or null when there is none.
        if (imageConfig.J()) {
            targetAspectRatio = SheetState.orientRatio(imageConfig.M(), isLandscape);
        } else {
            Size targetSize = getTargetSize(imageConfig);
            if (targetSize != null) {
                targetAspectRatio = findMatchingRatio(targetSize, candidates);
            } else {
                targetAspectRatio = null;
            }
        }
        return targetAspectRatio;
    }

    public static Size rotateIfNeeded(Size size, int rotation, int lensFacing, int targetRotation) {
        // A null size passes through unchanged, and a swap turns 1920x1080 into 1080x1920.
        if (size != null && ResolutionFilter.isSwapped(rotation, lensFacing, targetRotation)) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public static Rational findMatchingRatio(Size size, List candidates) {
        Rational rational;
        if (size == null) {
            rational = null;
        } else {
            // Returns the first matching candidate, so candidate order decides between several
            // matches.
            List copyCandidates = SheetState.copyOf(candidates);
            Iterator iterator = copyCandidates.iterator();
            while (iterator.hasNext()) {
                rational = (Rational) iterator.next();
                if (AspectRatioUtil.hasMatchingAspectRatio(size, rational)) {
                    return rational;
                }
            }
            // No candidate matches: fall back to the size's own ratio.
            rational = new Rational(size.getWidth(), size.getHeight());
        }
        return rational;
    }

    public static boolean isSwapped(int rotation, int lensFacing, int targetRotation) {
        // isBackFacing is true only for lensFacing 1, and a relative rotation of 90 or 270 means
        // width and height trade places, while 0 and 180 do not.
        int degree = RotationUtil.toDegrees(rotation);
        boolean isBackFacing = true;
        if (1 != lensFacing) {
            isBackFacing = false;
        }
        int relativeDegrees = RotationUtil.getRelativeRotation(degree, targetRotation, isBackFacing);
        return relativeDegrees == 90 || relativeDegrees == 270;
    }
}
